package e3;

/** androidx.compose.ui.unit.Constraints under its minified name: a is the packed value. */
public final class a_2 implements w0.Real {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }

    /** From a real boxed Constraints. */
    public a_2(Object real) {
        this(Units.constraints(real));
    }

    @Override
    public Object real() {
        return Units.boxConstraints(a);
    }

    /** hasBoundedWidth */
    public static boolean e(long constraints) {
        return Units.hasBoundedWidth(constraints);
    }

    /** hasBoundedHeight */
    public static boolean d(long constraints) {
        return Units.hasBoundedHeight(constraints);
    }

    /** maxWidth */
    public static int i(long constraints) {
        return Units.maxWidth(constraints);
    }

    /** maxHeight */
    public static int h(long constraints) {
        return Units.maxHeight(constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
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
