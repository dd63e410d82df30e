/*
 * On disposal, closes the captured context menu. The state is passed through w0.Real.of and cast
 * to ContextMenuState first.
 */
package compat;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.contextmenu.ContextMenuState_androidKt;

/** Disposal effects, merged by R8 and chosen by kind: 8 closes the context menu when its area leaves. */
public final class IndexedCallback implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final menus.MenuState state;

    public IndexedCallback(int kind, menus.MenuState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        ContextMenuState_androidKt.close((ContextMenuState) w0.Real.of(state));
    }
}
