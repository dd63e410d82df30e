package app.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The Row measure-policy factory under a second name the code gives it (the code builds rows with it). */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static ColumnLayout columnLayout(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return new f2.p0.Wrapped(RowKt.rowMeasurePolicy(horizontalArrangement,
                (Alignment.Vertical) w0.Real.of(verticalAlignment), composer, changed));
    }
}
