package e3;

/** androidx.compose.ui.unit.IntSize under its minified name: a is the packed value. */
public final class l_2 implements w0.Real {
    public final long a;

    public l_2(long a) {
        this.a = a;
    }

    /** From a real boxed IntSize. */
    public l_2(Object real) {
        this(Units.intSize(real));
    }

    @Override
    public Object real() {
        return Units.boxIntSize(a);
    }

    /** IntSize equality of two packed values. */
    public static boolean a(long first, long second) {
        return Units.intSizeEquals(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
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
