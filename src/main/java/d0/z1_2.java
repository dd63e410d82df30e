/*
 * A static helper that measures a single line of foundation's empty-text replacement for a style,
 * density and font resolver. The arguments arrive untyped and are cast after w0.Real.of, so wrong
 * types fail with ClassCastException.
 */
package d0;

import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

/** Foundation's TextFieldDelegateKt under its minified name. */
public final class z1_2 {
    private z1_2() {
    }

    /** computeSizeForDefaultText(style, density, fontFamilyResolver): the packed size of one line of default text. */
    public static long b(Object style, Object density, Object fontFamilyResolver) {
        return TextFieldDelegateKt.computeSizeForDefaultText((TextStyle) w0.Real.of(style), (Density) w0.Real.of(density),
                (FontFamily.Resolver) w0.Real.of(fontFamilyResolver), TextFieldDelegateKt.getEmptyTextReplacement(), 1);
    }
}
