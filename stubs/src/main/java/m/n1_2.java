package m;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** TweenSpec under its minified name: a spec handing on to a real TweenSpec. */
public final class n1_2 implements r0_2, w0.Real {
    public final TweenSpec spec;

    public n1_2(int durationMillis, int delay, Object easing) {
        this.spec = new TweenSpec(durationMillis, delay, (Easing) w0.Real.of(easing));
    }

    @Override
    public Object real() {
        return spec;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        return spec.vectorize(converter);
    }
}
