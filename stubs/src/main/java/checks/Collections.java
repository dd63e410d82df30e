package checks;

/** The minifier's outline of the throw of first { } when nothing matches. */
public final class Collections {
    private Collections() {
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
