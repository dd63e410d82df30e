package app.text.font;

/** androidx.compose.ui.text.font.FontFamily under a second name: a w2.p_2. */
public final class FontFamily extends w2.p_2 {
    public FontFamily(androidx.compose.ui.text.font.FontFamily real) {
        super(real);
    }
}
