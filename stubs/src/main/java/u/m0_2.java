package u;

import androidx.compose.foundation.layout.InsetsModifiers;
import androidx.compose.foundation.layout.WindowInsets;

/** Compose's UnionInsetsConsumingModifier (consumeWindowInsets(insets)) under its minified name. */
public final class m0_2 extends ModifierWrapper {
    public m0_2(WindowInsets insets) {
        super(InsetsModifiers.consuming((WindowInsets) w0.Real.of(insets)));
    }
}
