package app.text.font;

/** FontWeight's companion values under a second name. */
public final class FontWeight {
    /** FontWeight.Bold */
    public static final w2.k_2 bold = w2.k_2.i;

    private FontWeight() {
    }
}
