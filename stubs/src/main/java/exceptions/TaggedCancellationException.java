package exceptions;

/**
 * The cancellation the foundation's MutatorMutex gives a displaced mutation
 * (MutationInterruptedException) under another name.
 */
public final class TaggedCancellationException extends java.util.concurrent.CancellationException {
    /** The minifier gave the constructor an int before the message. */
    public TaggedCancellationException(int merged, String message) {
        // The int is ignored, and the message is whatever the caller passes, where the
        // foundation's MutationInterruptedException always has the same message.
        super(message);
    }
}
