package w0;

/**
 * Compose's MutableState under its minified name. mutableStateOf (w0.b_2.u) makes an i1_2, a real
 * snapshot state; a real mutable state from elsewhere is wrapped by of().
 */
public interface z0_2<T> extends MutableState<T> {
    static <T> z0_2<T> of(androidx.compose.runtime.MutableState<T> state) {
        return state instanceof z0_2 ? (z0_2<T>) state : new Wrapped<>(state);
    }

    /** The wrapper of a real mutable state: reads and writes go to it. */
    final class Wrapped<T> implements runtime.MutableState<T>, state.MutableState<T>, runtime.MutableValue<T>,
            values.MutableValue<T>, app.runtime.MutableState<T>, runtime.MutableKeyValue<T>, Real {
        public final androidx.compose.runtime.MutableState<T> real;

        public Wrapped(androidx.compose.runtime.MutableState<T> real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(T value) {
            real.setValue(value);
        }

        @Override
        public T component1() {
            return real.component1();
        }

        @Override
        public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
            return real.component2();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
