/*
 * Wraps a SnapshotStateObserver and reads two of its private fields through w0.Reflect.get when
 * constructed. Both values are read once, so later changes to the observer's current map do not
 * reach this view. real() hands back the wrapped observer itself.
 */
package app.agent2;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * The runtime's SnapshotStateObserver under the name SwitchFunction's read observer (mode 15)
 * gives it: a view of a real one, whose members are private to the runtime and so are reached by
 * reflection. lock is what the observer serialises its scope maps on (observedScopeMaps); state is
 * the scope map under observation when the view is made (currentMap), null outside observeReads.
 */
public final class ScopeObserver implements w0.Real {
    public final SnapshotStateObserver real;
    public final Object lock;
    public final Object state;

    public ScopeObserver(SnapshotStateObserver real) {
        this.real = real;
        this.lock = w0.Reflect.get(real, "observedScopeMaps");
        Object current = w0.Reflect.get(real, "currentMap");
        // A null currentMap leaves state null rather than wrapping it.
        this.state = current != null ? new snapshots.ObservationScope(current) : null;
    }

    @Override
    public Object real() {
        return real;
    }
}
