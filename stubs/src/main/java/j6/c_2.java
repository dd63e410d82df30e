package j6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * kotlin.coroutines.Continuation under its minified name: i() is getContext(). A real continuation
 * that is not one of these names is wrapped by of(); the wrapper hands every call to it.
 */
public interface c_2 extends Continuation<Object> {
    /** getContext() */
    default h_2 i() {
        return h_2.of(getContext());
    }

    /** The value itself when it already carries every name of a continuation, else a wrapper. */
    static continuations.Resumable of(Continuation continuation) {
        if (continuation == null || continuation instanceof continuations.Resumable) {
            return (continuations.Resumable) continuation;
        }
        return new Wrapped(continuation);
    }

    final class Wrapped implements continuations.Resumable, w0.Real {
        public final Continuation real;

        public Wrapped(Continuation real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
