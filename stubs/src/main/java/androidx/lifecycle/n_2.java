package androidx.lifecycle;

/** Lifecycle.Event under its minified name: the same constants in the same order; real() and of() cross to the real enum. */
public enum n_2 implements w0.Real {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    @Override
    public Lifecycle.Event real() {
        return Lifecycle.Event.values()[ordinal()];
    }

    public static n_2 of(Lifecycle.Event event) {
        return values()[event.ordinal()];
    }
}
