package m;

import androidx.compose.animation.core.AnimationVector2D;

/** AnimationVector2D under its minified name: a and b are the two values; real() is the library vector. */
public final class m_2 implements w0.Real {
    public float a;
    public float b;

    public m_2(float a, float b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object real() {
        // Each call builds a new AnimationVector2D from a and b, so changes to the returned vector
        // never reach a or b. The library's AnimationVector2D is itself the vector that gets read
        // and changed.
        return new AnimationVector2D(a, b);
    }
}
