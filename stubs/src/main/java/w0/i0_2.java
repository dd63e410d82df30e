package w0;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * DisposableEffectScope under its minified name. The real scope is a final class, so an effect
 * handed to DisposableEffect (w0.b_2) gets this wrapper of it (a state.DisposableEffectScope, its
 * second name) instead.
 */
public class i0_2 implements Real {
    public final DisposableEffectScope real;

    /**
     * Offers no onDispose, which the runtime's DisposableEffectScope provides. Only real() reaches
     * the real scope.
     */
    public i0_2(DisposableEffectScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
