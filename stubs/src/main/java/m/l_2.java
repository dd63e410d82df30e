package m;

import androidx.compose.animation.core.AnimationVector1D;

/** AnimationVector1D under its minified name: a is the value; real() is the library vector. */
public final class l_2 implements w0.Real {
    public float a;

    public l_2(float a) {
        this.a = a;
    }

    @Override
    public Object real() {
        // Each call builds a new AnimationVector1D from a, so changes to the returned vector never
        // reach a. The library's AnimationVector1D is itself the vector that gets read and
        // changed.
        return new AnimationVector1D(a);
    }
}
