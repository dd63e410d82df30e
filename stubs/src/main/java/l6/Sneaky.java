package l6;

/** Rethrows a checked exception of a suspend body unchanged, as the Kotlin runtime does. */
final class Sneaky {
    private Sneaky() {
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
