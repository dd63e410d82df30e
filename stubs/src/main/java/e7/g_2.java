package e7;

import kotlinx.coroutines.CancellableContinuation;

/** A CancellableContinuation under its minified name: l(value) resumes it with the value. */
public final class g_2 implements w0.Real {
    public final CancellableContinuation continuation;

    public g_2(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public Object real() {
        return continuation;
    }

    public void l(Object value) {
        continuation.resumeWith(value);
    }
}
