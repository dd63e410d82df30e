package androidx.lifecycle;

/** Lifecycle.State under its minified name: the same constants in the same order; real() and of() cross to the real enum. */
public enum o_2 implements w0.Real {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    @Override
    public Lifecycle.State real() {
        return Lifecycle.State.values()[ordinal()];
    }

    public static o_2 of(Lifecycle.State state) {
        return values()[state.ordinal()];
    }
}
