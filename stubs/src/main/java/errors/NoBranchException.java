package errors;

/** kotlin.NoWhenBranchMatchedException under another name. */
public final class NoBranchException extends kotlin.NoWhenBranchMatchedException {
    /** The minifier gave the constructor an int. */
    public NoBranchException(int merged) {
        // The int is ignored, and the exception has no message, as the stdlib's no-argument
        // constructor gives.
        super();
    }
}
