package ui;

import androidx.compose.runtime.Composer;

/** ComposedModifierKt.materializeModifier (i1.a_2.c) under a second name the code gives it. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static i1.r_2 materialize(androidx.compose.ui.Modifier modifier, Composer composer) {
        return i1.a_2.c(modifier, composer);
    }
}
