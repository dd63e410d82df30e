package continuations;

/**
 * kotlin.coroutines.Continuation under a fourth name, the one every continuation stand-in
 * implements, so a value passes as any of the names.
 */
public interface Resumable extends app.continuation.Continuation {
}
