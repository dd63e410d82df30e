package b;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Runnables R8 merged into one class; kind picks one. Kind 0 is the handler dispatcher's delayed
 * resume: it resumes the continuation with Unit, undispatched, on the dispatcher.
 */
public final class i_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((CancellableContinuation) first).resumeUndispatched((CoroutineDispatcher) w0.Real.of(second), kotlin.Unit.INSTANCE);
                return;
            default:
                throw new IllegalStateException("no runnable of kind " + kind);
        }
    }
}
