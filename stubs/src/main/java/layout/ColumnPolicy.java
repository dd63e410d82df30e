package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * A measure-policy factory under a second name the code gives it: the code hands it a vertical
 * alignment and lays out a row with it, so it is rowMeasurePolicy.
 */
public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static ColumnLayout measurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return new f2.p0.Wrapped(RowKt.rowMeasurePolicy(horizontalArrangement,
                (Alignment.Vertical) w0.Real.of(verticalAlignment), composer, changed));
    }
}
