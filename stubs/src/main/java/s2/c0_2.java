package s2;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;

/** TextRangeKt and TextStyleKt under their minified name. */
public final class c0_2 {
    private c0_2() {
    }

    /** TextRange(start, end), packed */
    public static long b(int start, int end) {
        return Texts.range(start, end);
    }

    /** resolveDefaults(style, direction) */
    public static Object h(Object style, Object layoutDirection) {
        return new l0_2(TextStyleKt.resolveDefaults((TextStyle) w0.Real.of(style), (LayoutDirection) w0.Real.of(layoutDirection)));
    }
}
