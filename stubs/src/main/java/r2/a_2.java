package r2;

import androidx.compose.ui.state.ToggleableState;

/** androidx.compose.ui.state.ToggleableState under its minified name; of() maps a real one. */
public enum a_2 implements w0.Real {
    On(ToggleableState.On),
    Off(ToggleableState.Off),
    Indeterminate(ToggleableState.Indeterminate);

    private final ToggleableState real;

    a_2(ToggleableState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** The constant for a real ToggleableState. */
    public static a_2 of(ToggleableState real) {
        return valueOf(real.name());
    }
}
