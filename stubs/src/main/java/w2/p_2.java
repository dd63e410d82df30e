package w2;

import androidx.compose.ui.text.font.FontFamily;

/** androidx.compose.ui.text.font.FontFamily under its minified name, over a real one. */
public class p_2 implements w0.Real {
    /** FontFamily.Monospace */
    public static final p_2 c = new p_2(FontFamily.Companion.getMonospace());

    public final FontFamily real;

    public p_2(FontFamily real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && real.equals(((p_2) other).real);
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
