package o1;

/** androidx.compose.ui.geometry.Offset under its minified name: a is the packed value. */
public final class b_2 implements w0.Real {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }

    /** From a real boxed Offset. */
    public b_2(Object real) {
        this(Geometry.offset(real));
    }

    @Override
    public Object real() {
        return Geometry.boxOffset(a);
    }

    /** Offset equality of two packed values. */
    public static boolean b(long first, long second) {
        return Geometry.offsetEquals(first, second);
    }

    /** first - second */
    public static long d(long first, long second) {
        return Geometry.offsetMinus(first, second);
    }

    /** first + second */
    public static long e(long first, long second) {
        return Geometry.offsetPlus(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a == a;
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
