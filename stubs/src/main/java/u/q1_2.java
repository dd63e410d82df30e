package u;

import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * The window-insets padding factories of foundation-layout, which R8 merged into one composed
 * modifier factory chosen by a: 0 imePadding, 1 safeDrawingPadding.
 */
public final class q1_2 implements t6.f_2 {
    public final int a;

    public q1_2(int kind) {
        this.a = kind;
    }

    /** (modifier, composer, changed): the remembered padding modifier for the current insets */
    @Override
    public Object c(Object modifier, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        boolean holderChanged = composer.changed(holder);
        Object padding = composer.rememberedValue();
        if (holderChanged || padding == Composer.Companion.getEmpty()) {
            padding = new InsetsPaddingModifier(a == 0 ? holder.getIme() : holder.getSafeDrawing());
            composer.updateRememberedValue(padding);
        }
        return padding;
    }
}
