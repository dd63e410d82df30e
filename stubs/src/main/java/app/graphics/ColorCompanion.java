package app.graphics;

/** Color.Companion under a second name the code gives it. */
public final class ColorCompanion {
    private ColorCompanion() {
    }

    /** Color.Unspecified */
    public static final long unspecified = p1.r_2.g;
}
