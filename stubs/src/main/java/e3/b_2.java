package e3;

/** ConstraintsKt under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** constraints.offset(horizontal, vertical) */
    public static long i(int horizontal, int vertical, long constraints) {
        return Units.offset(constraints, horizontal, vertical);
    }
}
