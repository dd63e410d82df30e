package units;

/** Dp's statics under a second name the code gives them. */
public final class Dp {
    private Dp() {
    }

    /** Dp equality of two values */
    public static boolean areEqual(float first, float second) {
        return new e3.f_2(first).equals(new e3.f_2(second));
    }
}
