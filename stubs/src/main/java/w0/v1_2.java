package w0;

import androidx.compose.runtime.Recomposer;

/** Recomposer.State under its minified name, in the same order; of() maps a real state. */
public enum v1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    public static v1_2 of(Recomposer.State state) {
        return valueOf(state.name());
    }
}
