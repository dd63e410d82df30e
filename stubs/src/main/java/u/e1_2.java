package u;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose's RowKt under its minified name: the row measure policy. */
public final class e1_2 {
    private e1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed) */
    public static f1_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new f1_2(RowKt.rowMeasurePolicy((Arrangement.Horizontal) w0.Real.of(arrangement),
                (Alignment.Vertical) w0.Real.of(alignment), composer, changed));
    }
}
