package animation;

import androidx.compose.animation.core.AnimationVector;

/** An animation vector under a second name: a wrapper of the real vector. */
public final class Vec3 implements w0.Real {
    public final AnimationVector real;

    public Vec3(AnimationVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
