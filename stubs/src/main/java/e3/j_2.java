package e3;

/** androidx.compose.ui.unit.IntOffset under its minified name: a is the packed value. */
public final class j_2 implements w0.Real {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }

    /** From a real boxed IntOffset. */
    public j_2(Object real) {
        this(Units.intOffset(real));
    }

    @Override
    public Object real() {
        return Units.boxIntOffset(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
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
