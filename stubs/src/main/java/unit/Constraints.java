package unit;

/** Constraints' members on the packed value, under a second name the code gives them. */
public final class Constraints {
    private Constraints() {
    }

    /** constraints.copy(minWidth, maxWidth, minHeight, maxHeight); bits of mask keep the old ones. */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        if ((mask & 1) != 0) {
            minWidth = e3.Units.minWidth(constraints);
        }
        if ((mask & 2) != 0) {
            maxWidth = e3.Units.maxWidth(constraints);
        }
        if ((mask & 4) != 0) {
            minHeight = e3.Units.minHeight(constraints);
        }
        if ((mask & 8) != 0) {
            maxHeight = e3.Units.maxHeight(constraints);
        }
        return e3.Units.copy(constraints, minWidth, maxWidth, minHeight, maxHeight);
    }

    /** maxWidth */
    public static int maxWidth(long constraints) {
        return e3.Units.maxWidth(constraints);
    }

    /** maxHeight */
    public static int maxHeight(long constraints) {
        return e3.Units.maxHeight(constraints);
    }
}
