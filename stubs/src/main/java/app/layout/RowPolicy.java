package app.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The Column measure-policy factory under a second name the code gives it (the code builds columns with it). */
public final class RowPolicy {
    private RowPolicy() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static RowLayout rowLayout(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new f2.p0.Wrapped(ColumnKt.columnMeasurePolicy(verticalArrangement,
                (Alignment.Horizontal) w0.Real.of(horizontalAlignment), composer, changed));
    }
}
