package coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation under another name; of() wraps a real one and hands it every call. */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        return continuation instanceof Continuation ? (Continuation<T>) continuation : new Wrapped<>(continuation);
    }

    final class Wrapped<T> implements Continuation<T>, w0.Real {
        public final kotlin.coroutines.Continuation<T> continuation;

        public Wrapped(kotlin.coroutines.Continuation<T> continuation) {
            this.continuation = continuation;
        }

        @Override
        public Object real() {
            return continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            continuation.resumeWith(result);
        }
    }
}
