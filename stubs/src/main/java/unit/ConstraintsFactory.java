package unit;

/** ConstraintsKt under a second name the code gives it. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    /** constraints.offset(horizontal, vertical); bits of mask leave one at its default 0. */
    public static long offsetConstraints(int horizontal, int vertical, int mask, long constraints) {
        if ((mask & 1) != 0) {
            horizontal = 0;
        }
        if ((mask & 2) != 0) {
            vertical = 0;
        }
        return e3.b_2.i(horizontal, vertical, constraints);
    }
}
