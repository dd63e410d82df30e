package app.layout.checks;

/** The foundation layout's InlineClassHelper under a second name the code gives it. */
public final class Preconditions {
    private Preconditions() {
    }

    /** throwIllegalArgumentException(message) */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
