package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The Box measure-policy factory under a second name the code gives it. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static measure.LayoutPolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new f2.p0.Wrapped(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) w0.Real.of(alignment), propagateMinConstraints));
    }
}
