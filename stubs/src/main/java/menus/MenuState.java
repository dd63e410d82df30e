package menus;

import androidx.compose.foundation.contextmenu.ContextMenuState;

/** foundation's context menu state under a second name: a wrapper of the real state. */
public final class MenuState implements w0.Real {
    public final ContextMenuState real;

    public MenuState(ContextMenuState real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
