package screen;

import androidx.compose.runtime.MutableState;

/** A screen state a dispose resets and hides: reset(), then visible = false. */
public abstract class ScreenState {
    public final MutableState visible;

    protected ScreenState(MutableState visible) {
        this.visible = visible;
    }

    public abstract void reset();
}
