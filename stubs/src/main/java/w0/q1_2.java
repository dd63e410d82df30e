package w0;

import androidx.compose.runtime.ProduceStateScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ProduceStateScope under its minified name; of() wraps a real scope. */
public interface q1_2 extends ProduceStateScope<Object> {
    static q1_2 of(ProduceStateScope<Object> scope) {
        return scope instanceof q1_2 ? (q1_2) scope : new Wrapped(scope);
    }

    /** The wrapper of a real scope: every call goes to it. */
    final class Wrapped implements q1_2, Real {
        public final ProduceStateScope<Object> real;

        public Wrapped(ProduceStateScope<Object> real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(Object value) {
            real.setValue(value);
        }

        @Override
        public Object component1() {
            return real.component1();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return real.component2();
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return real.getCoroutineContext();
        }

        @Override
        public Object awaitDispose(Function0<kotlin.Unit> onDispose, Continuation<?> continuation) {
            return real.awaitDispose(onDispose, (Continuation) continuation);
        }
    }
}
