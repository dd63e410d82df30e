/*
 * Keeps the observer it was registered for. On dispose or a, it replaces the global observer list
 * under the shared lock.
 */
package payment.ui;

import androidx.compose.runtime.snapshots.ObserverHandle;

/**
 * The handle Snapshot.registerApplyObserver returns, under its minified name: a() (dispose)
 * removes the observer from the global apply observers, under their lock.
 */
public final class c_2 implements ObserverHandle {
    private final Object observer;

    public c_2(Object observer) {
        this.observer = observer;
    }

    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        // The list is read and written back under g1.o_2.c, so no other change to it can land
        // between the read and the write.
        synchronized (g1.o_2.c) {
            g1.o_2.setH(g6.l_2.S((Iterable) g1.o_2.getH(), observer));
        }
    }
}
