package w0;

/**
 * Compose's State under its minified name. The runtime's own states (i1_2 and the int, long and
 * float states) are real snapshot states; a real state from elsewhere is wrapped by of().
 */
public interface q2_2<T> extends androidx.compose.runtime.State<T> {
    static <T> q2_2<T> of(androidx.compose.runtime.State<T> state) {
        return state instanceof q2_2 ? (q2_2<T>) state : new Wrapped<>(state);
    }

    /** The wrapper of a real state: reads go to it, so the snapshot system sees them. */
    final class Wrapped<T> implements state.State<T>, Real {
        public final androidx.compose.runtime.State<T> real;

        public Wrapped(androidx.compose.runtime.State<T> real) {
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
        public String toString() {
            return real.toString();
        }
    }
}
