package p2;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * SemanticsPropertyReceiver under its minified name. The receiver a semantics block gets is the real
 * one wrapped by of(); d(key, value) is set(key, value).
 */
public interface k_2 extends SemanticsPropertyReceiver {
    /** set(key, value) */
    default void d(Object key, Object value) {
        set((SemanticsPropertyKey) w0.Real.of(key), w0.Real.of(value));
    }

    static k_2 of(SemanticsPropertyReceiver receiver) {
        return receiver instanceof k_2 ? (k_2) receiver : new Wrapped(receiver);
    }

    /** A real receiver seen under every name the code gives it. */
    final class Wrapped implements k_2, p2.SemanticsPropertyReceiver, semantics.Element, w0.Real {
        public final SemanticsPropertyReceiver real;

        Wrapped(SemanticsPropertyReceiver real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public <T> void set(SemanticsPropertyKey<T> key, T value) {
            real.set(key, value);
        }
    }
}
