package paint;

/** Color's statics under a second name the code gives them. */
public final class Color {
    private Color() {
    }

    /** Color.Black */
    public static final long Black = p1.r_2.b_4;

    /** color.copy(alpha = alpha) */
    public static long copyWithAlpha(float alpha, long color) {
        return p1.r_2.b(alpha, color);
    }
}
