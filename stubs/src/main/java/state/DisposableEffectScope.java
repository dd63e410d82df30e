package state;

/** DisposableEffectScope under a second name: the wrapper effects get (see w0.i0_2). */
public final class DisposableEffectScope extends w0.i0_2 {
    public DisposableEffectScope(androidx.compose.runtime.DisposableEffectScope real) {
        super(real);
    }
}
