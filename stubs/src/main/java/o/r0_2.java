package o;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Compose's Indication under its minified name; of() shows a real indication under it (real code gets the real one back). */
public interface r0_2 extends Indication {
    static r0_2 of(Indication indication) {
        return indication instanceof r0_2 ? (r0_2) indication : new Wrapped(indication);
    }

    /** An indication that hands every call to a real one. */
    final class Wrapped implements r0_2, w0.Real {
        public final Indication real;

        public Wrapped(Indication real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @SuppressWarnings("deprecation")
        @Override
        public IndicationInstance rememberUpdatedInstance(InteractionSource interactionSource, Composer composer, int changed) {
            return real.rememberUpdatedInstance(interactionSource, composer, changed);
        }

        @Override
        public boolean equals(Object other) {
            return real.equals(w0.Real.of(other));
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }
    }
}
