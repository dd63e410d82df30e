package u;

import androidx.compose.foundation.layout.InsetsPaddingModifier;
import androidx.compose.foundation.layout.WindowInsets;

/** Compose's InsetsPaddingModifier (windowInsetsPadding) under its minified name. */
public final class k1_2 extends ModifierWrapper {
    public k1_2(WindowInsets insets) {
        super(new InsetsPaddingModifier((WindowInsets) w0.Real.of(insets)));
    }
}
