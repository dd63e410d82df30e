package w0;

/** DisposableEffectResult under its minified name: a() is dispose(). */
public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
