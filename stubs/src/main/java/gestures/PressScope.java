package gestures;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Compose's PressGestureScopeImpl under a second name: the press scope of a tap detector, over the real one. */
public final class PressScope implements q.y0_2, w0.Real {
    public final PressGestureScopeImpl real;

    public PressScope(Object pointerScope) {
        this.real = new PressGestureScopeImpl((Density) w0.Real.of(pointerScope));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object awaitRelease(Continuation<? super Unit> continuation) {
        return real.awaitRelease(continuation);
    }

    @Override
    public Object tryAwaitRelease(Continuation<? super Boolean> continuation) {
        return real.tryAwaitRelease(continuation);
    }

    @Override
    public float getDensity() {
        return real.getDensity();
    }

    @Override
    public float getFontScale() {
        return real.getFontScale();
    }
}
