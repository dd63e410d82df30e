package font;

/** FontWeight's companion values under a second name. */
public final class FontWeights {
    /** FontWeight.SemiBold */
    public static final w2.k_2 emphasized = w2.k_2.h;
    /** FontWeight.Normal */
    public static final w2.k_2 regular = w2.k_2.c;

    private FontWeights() {
    }
}
