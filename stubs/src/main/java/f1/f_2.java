package f1;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** SaveableStateRegistry.Entry under its minified name; of() wraps a real entry. */
public interface f_2 extends SaveableStateRegistry.Entry {
    static f_2 of(SaveableStateRegistry.Entry entry) {
        return entry == null || entry instanceof f_2 ? (f_2) entry : new Wrapped(entry);
    }

    /** The wrapper of a real entry. */
    final class Wrapped implements f_2, w0.Real {
        public final SaveableStateRegistry.Entry real;

        public Wrapped(SaveableStateRegistry.Entry real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public void unregister() {
            real.unregister();
        }
    }
}
