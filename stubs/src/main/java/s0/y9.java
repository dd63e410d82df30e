package s0;

import androidx.compose.material3.TooltipState;

/** material3 TooltipState under its minified name: a() dismisses, b() says whether it shows; of() views a real state. */
public interface y9 extends TooltipState {
    default void a() {
        dismiss();
    }

    default boolean b() {
        return isVisible();
    }

    static y9 of(TooltipState state) {
        return state instanceof y9 ? (y9) state : new Wrapped(state);
    }

    final class Wrapped implements y9, w0.Real {
        public final TooltipState real;

        public Wrapped(TooltipState real) {
            this.real = real;
        }

        @Override
        public Object real() {
            return real;
        }

        @Override
        public androidx.compose.animation.core.MutableTransitionState<Boolean> getTransition() {
            return real.getTransition();
        }

        @Override
        public boolean isVisible() {
            return real.isVisible();
        }

        @Override
        public boolean isPersistent() {
            return real.isPersistent();
        }

        @Override
        public Object show(androidx.compose.foundation.MutatePriority priority, kotlin.coroutines.Continuation continuation) {
            return real.show(priority, continuation);
        }

        @Override
        public void dismiss() {
            real.dismiss();
        }

        @Override
        public void onDispose() {
            real.onDispose();
        }
    }
}
