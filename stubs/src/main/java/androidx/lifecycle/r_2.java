package androidx.lifecycle;

/**
 * LifecycleEventObserver under its minified name: a real observer, so a real lifecycle takes it as
 * it is; the real callback reaches c with the owner and event under their minified names.
 */
public interface r_2 extends LifecycleEventObserver {
    void c(t_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(t_2.of(source), n_2.of(event));
    }
}
