package androidx.compose.foundation.lazy;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffset;

/** Compose's LazyItemScope under its minified name; of() shows a real item scope under it. */
public interface a_2 extends LazyItemScope {
    static a_2 of(LazyItemScope scope) {
        return scope instanceof a_2 ? (a_2) scope : new Wrapped(scope);
    }

    /** An item scope that hands every call to a real one. */
    final class Wrapped implements a_2, w0.Real {
        public final LazyItemScope real;

        public Wrapped(LazyItemScope real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public Modifier fillParentMaxSize(Modifier modifier, float fraction) {
            return real.fillParentMaxSize(modifier, fraction);
        }

        @Override
        public Modifier fillParentMaxWidth(Modifier modifier, float fraction) {
            return real.fillParentMaxWidth(modifier, fraction);
        }

        @Override
        public Modifier fillParentMaxHeight(Modifier modifier, float fraction) {
            return real.fillParentMaxHeight(modifier, fraction);
        }

        @Override
        public Modifier animateItem(Modifier modifier, FiniteAnimationSpec<Float> fadeInSpec,
                FiniteAnimationSpec<IntOffset> placementSpec, FiniteAnimationSpec<Float> fadeOutSpec) {
            return real.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec);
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
