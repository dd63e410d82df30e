package app.coroutines;

/**
 * kotlinx.coroutines.CancellableContinuation under a third name: the wrapper of coroutines'
 * name, plus resume(result), which hands the raw result (a value or a Result.Failure) to
 * resumeWith.
 */
public class CancellableContinuation<T> extends coroutines.CancellableContinuation<T> {
    public CancellableContinuation(kotlinx.coroutines.CancellableContinuation<T> continuation) {
        super(continuation);
    }

    public void resume(Object result) {
        continuation.resumeWith(result);
    }
}
