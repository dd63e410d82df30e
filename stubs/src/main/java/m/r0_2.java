package m;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/** FiniteAnimationSpec under its minified name; of() views a real spec as one. */
public interface r0_2 extends FiniteAnimationSpec {
    static r0_2 of(FiniteAnimationSpec spec) {
        return spec instanceof r0_2 ? (r0_2) spec : new Wrapped(spec);
    }

    final class Wrapped implements r0_2, w0.Real {
        public final FiniteAnimationSpec real;

        public Wrapped(FiniteAnimationSpec real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
            return real.vectorize(converter);
        }
    }
}
