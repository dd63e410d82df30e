package u;

import androidx.compose.foundation.layout.InsetsModifiers;
import kotlin.jvm.functions.Function1;

/** Compose's ConsumedInsetsModifier (onConsumedWindowInsetsChanged) under its minified name. */
public final class v_2 extends ModifierWrapper {
    public v_2(Function1 block) {
        super(InsetsModifiers.consumed(block));
    }
}
