package f1;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

/** Saver under its minified name; of() wraps a real saver. */
public interface k_2 extends Saver<Object, Object> {
    static k_2 of(Saver<Object, Object> saver) {
        return saver instanceof k_2 ? (k_2) saver : new Wrapped(saver);
    }

    /** The wrapper of a real saver: every call goes to it. */
    final class Wrapped implements k_2, w0.Real {
        public final Saver<Object, Object> real;

        public Wrapped(Saver<Object, Object> real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Object save(SaverScope scope, Object value) {
            return real.save(scope, value);
        }

        @Override
        public Object restore(Object value) {
            return real.restore(value);
        }
    }
}
