package p1;

/** androidx.compose.ui.graphics.TransformOrigin under its minified name: a is the packed value. */
public final class l0_2 implements w0.Real {
    public final long a;

    public l0_2(long a) {
        this.a = a;
    }

    /** From a real boxed TransformOrigin. */
    public l0_2(Object real) {
        this(Graphics.transformOrigin(real));
    }

    @Override
    public Object real() {
        return Graphics.boxTransformOrigin(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
