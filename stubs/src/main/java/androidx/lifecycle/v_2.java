package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Lifecycle under its minified name: one per real lifecycle, handing every call to it. c is the
 * current state, kept in step by an observer on the real lifecycle; a(observer) is addObserver and
 * f(observer) removeObserver.
 */
public final class v_2 extends Lifecycle implements w0.Real {
    private static final Map<Lifecycle, WeakReference<v_2>> VIEWS = new WeakHashMap<>();

    private final Lifecycle real;
    /**
     * Unlike getCurrentState(), which always asks the real lifecycle, c changes only when the
     * tracker receives an event, so while an event is still being dispatched c can hold the
     * previous state.
     */
    public o_2 c;

    public v_2(Lifecycle real) {
        this.real = real;
        this.c = o_2.of(real.getCurrentState());
        real.addObserver(new StateTracker(this));
    }

    /** The lifecycle as v_2 (the same one each time for the same real lifecycle). */
    public static v_2 of(Lifecycle lifecycle) {
        if (lifecycle == null || lifecycle instanceof v_2) {
            return (v_2) lifecycle;
        }
        synchronized (VIEWS) {
            WeakReference<v_2> held = VIEWS.get(lifecycle);
            v_2 view = held == null ? null : held.get();
            if (view == null) {
                view = new v_2(lifecycle);
                VIEWS.put(lifecycle, new WeakReference<>(view));
            }
            return view;
        }
    }

    @Override
    public Lifecycle real() {
        return real;
    }

    /** addObserver(observer) */
    public void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    /** removeObserver(observer) */
    public void f(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return real.getCurrentState();
    }

    /** Keeps c in step with the real lifecycle; leaves once its view is gone. */
    private static final class StateTracker implements LifecycleEventObserver {
        private final WeakReference<v_2> view;

        StateTracker(v_2 view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            v_2 current = view.get();
            if (current == null) {
                source.getLifecycle().removeObserver(this);
            } else {
                current.c = o_2.of(event.getTargetState());
            }
        }
    }
}
