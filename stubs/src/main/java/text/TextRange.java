package text;

/** androidx.compose.ui.text.TextRange under a second name: an s2.k0_2. */
public final class TextRange extends s2.k0_2 {
    /** Read only to initialise the class, as s2.k0_2.c. */
    public static int initial = c;

    public TextRange(long packed) {
        super(packed);
    }
}
