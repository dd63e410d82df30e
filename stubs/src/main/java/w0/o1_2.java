package w0;

import androidx.compose.runtime.CompositionLocal;

/**
 * Compose's CompositionLocalMap under its minified name. A real map is wrapped by of(); the
 * node setter gets the real one back (Real.of), so it crosses without a copy.
 */
public interface o1_2 extends androidx.compose.runtime.CompositionLocalMap {
    static o1_2 of(androidx.compose.runtime.CompositionLocalMap map) {
        return map instanceof o1_2 ? (o1_2) map : new Wrapped(map);
    }

    /** The wrapper of a real map; it answers to every name of the map type. */
    final class Wrapped implements runtime.CompositionLocalMap, runtime.LocalMap, Real {
        public final androidx.compose.runtime.CompositionLocalMap real;

        public Wrapped(androidx.compose.runtime.CompositionLocalMap real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public <T> T get(CompositionLocal<T> key) {
            return real.get(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof androidx.compose.runtime.CompositionLocalMap
                    && real.equals(Real.of(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
