package w2;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight under its minified name: a is the weight. */
public class k_2 implements w0.Real {
    /** FontWeight.Normal */
    public static final k_2 c = new k_2(FontWeight.Companion.getNormal());
    /** FontWeight.Medium */
    public static final k_2 d = new k_2(FontWeight.Companion.getMedium());
    /** FontWeight.SemiBold */
    public static final k_2 h = new k_2(FontWeight.Companion.getSemiBold());
    /** FontWeight.Bold */
    public static final k_2 i = new k_2(FontWeight.Companion.getBold());

    public final FontWeight real;
    /** weight */
    public final int a;

    public k_2(FontWeight real) {
        this.real = real;
        this.a = real.getWeight();
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && real.equals(((k_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
