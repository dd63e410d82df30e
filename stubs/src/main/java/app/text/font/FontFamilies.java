package app.text.font;

/** FontFamily's companion values under a second name. */
public final class FontFamilies {
    /** FontFamily.Default */
    public static final FontFamily defaultFamily = new FontFamily(androidx.compose.ui.text.font.FontFamily.Companion.getDefault());

    private FontFamilies() {
    }
}
