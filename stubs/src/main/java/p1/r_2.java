package p1;

/** androidx.compose.ui.graphics.Color under its minified name: a_3 is the packed value. */
public final class r_2 implements w0.Real {
    /** Color.Black */
    public static final long b_4 = Graphics.black();
    /** Color.White */
    public static final long c = Graphics.white();
    /** Color.Transparent */
    public static final long f = Graphics.transparent();
    /** Color.Unspecified */
    public static final long g = Graphics.unspecified();

    public final long a_3;

    public r_2(long a_3) {
        this.a_3 = a_3;
    }

    /** From a real boxed Color. */
    public r_2(Object real) {
        this(Graphics.color(real));
    }

    @Override
    public Object real() {
        return Graphics.boxColor(a_3);
    }

    /** Color equality of two packed values. */
    public static boolean c(long first, long second) {
        return Graphics.colorEquals(first, second);
    }

    /** color.copy(alpha = alpha) */
    public static long b(float alpha, long color) {
        return Graphics.copyAlpha(color, alpha);
    }

    /** color.alpha */
    public static float d(long color) {
        return Graphics.alpha(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a_3 == a_3;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a_3);
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
