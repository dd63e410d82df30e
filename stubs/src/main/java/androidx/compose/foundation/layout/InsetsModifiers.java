package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Builds the window-insets modifiers whose real classes are package-private, for their minified stand-ins. */
public final class InsetsModifiers {
    private InsetsModifiers() {
    }

    /** PaddingValuesConsumingModifier(paddingValues) */
    public static Modifier consuming(PaddingValues paddingValues) {
        return new PaddingValuesConsumingModifier(paddingValues);
    }

    /** UnionInsetsConsumingModifier(insets) */
    public static Modifier consuming(WindowInsets insets) {
        return new UnionInsetsConsumingModifier(insets);
    }

    /** ConsumedInsetsModifier(block) */
    public static Modifier consumed(Function1<? super WindowInsets, kotlin.Unit> block) {
        return new ConsumedInsetsModifier(block);
    }
}
