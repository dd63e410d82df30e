package u;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Compose's BoxKt under its minified name: the box measure policy and the empty Box. */
public final class n_2 {
    private n_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static f2.p0 d(Alignment alignment, boolean propagateMinConstraints) {
        return f2.p0.of(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) w0.Real.of(alignment), propagateMinConstraints));
    }

    /** Box(modifier), the box without content */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(i1.r_2.unwrap(modifier), composer, changed);
    }
}
