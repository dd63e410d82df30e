package z;

import androidx.compose.foundation.pager.PagerScope;

/** Compose's PagerScope under its minified name; of() shows a real pager scope under it. */
public interface q_2 extends PagerScope {
    static q_2 of(PagerScope scope) {
        return scope instanceof q_2 ? (q_2) scope : new Wrapped(scope);
    }

    /** A pager scope standing for a real one. */
    final class Wrapped implements q_2, w0.Real {
        public final PagerScope real;

        public Wrapped(PagerScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }
    }
}
