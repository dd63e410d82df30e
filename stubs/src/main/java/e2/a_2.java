package e2;

/** The pointer-input library's InlineClassHelper under its minified name. */
public final class a_2 {
    private a_2() {
    }

    /** throwIllegalStateException(message) */
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
