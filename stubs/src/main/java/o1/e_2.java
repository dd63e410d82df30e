package o1;

/** androidx.compose.ui.geometry.Size under its minified name: a is the packed value. */
public final class e_2 implements w0.Real {
    public final long a;

    public e_2(long a) {
        this.a = a;
    }

    /** From a real boxed Size. */
    public e_2(Object real) {
        this(Geometry.size(real));
    }

    @Override
    public Object real() {
        return Geometry.boxSize(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && ((e_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
