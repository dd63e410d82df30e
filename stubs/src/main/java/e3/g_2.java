package e3;

/** androidx.compose.ui.unit.DpOffset under its minified name: a is the packed value. */
public final class g_2 implements w0.Real {
    public final long a;

    public g_2(long a) {
        this.a = a;
    }

    /** From a real boxed DpOffset. */
    public g_2(Object real) {
        this(Units.dpOffset(real));
    }

    @Override
    public Object real() {
        return Units.boxDpOffset(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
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
