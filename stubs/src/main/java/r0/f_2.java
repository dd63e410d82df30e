package r0;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** The ripple's animation specs under their minified name. */
public final class f_2 {
    private f_2() {
    }

    /** DefaultTweenSpec: tween(15 ms, linear) */
    public static final Object a = new TweenSpec<Float>(15, 0, EasingKt.getLinearEasing());
}
