package u;

import androidx.compose.foundation.layout.InsetsModifiers;
import androidx.compose.foundation.layout.PaddingValues;

/** Compose's PaddingValuesConsumingModifier (consumeWindowInsets(paddingValues)) under its minified name. */
public final class y0_2 extends ModifierWrapper {
    public y0_2(PaddingValues paddingValues) {
        super(InsetsModifiers.consuming((PaddingValues) w0.Real.of(paddingValues)));
    }
}
