package app.text;

/** androidx.compose.ui.text.SpanStyle under a second name: an s2.d0_2. */
public final class SpanStyle extends s2.d0_2 {
    public SpanStyle(androidx.compose.ui.text.SpanStyle real) {
        super(real);
    }

    /** SpanStyle(color, fontSize, ..., shadow) with its default mask */
    public SpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
