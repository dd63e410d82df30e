package coroutines;

/** PLACEHOLDER for the CancellableContinuation name of another package (dropped at merge). */
public interface CancellableContinuation {
}
