package errors;

/**
 * kotlin.KotlinNothingValueException under another name (the stdlib class is final): thrown where
 * a call that never returns has returned.
 */
public final class NothingValueException extends RuntimeException {
    /** The minifier gave the constructor an int. */
    public NothingValueException(int merged) {
        // The int is ignored, and the message is null, as with the stdlib's no-argument
        // constructor.
        super((String) null);
    }
}
