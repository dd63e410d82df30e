package w2;

import androidx.compose.ui.text.font.FontSynthesis;

/** androidx.compose.ui.text.font.FontSynthesis under its minified name, over a real boxed one: a is the value. */
public final class j_2 implements w0.Real {
    public final FontSynthesis real;
    /** value */
    public final int a;

    public j_2(FontSynthesis real) {
        this.real = real;
        this.a = Fonts.unboxSynthesis(real);
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && real.equals(((j_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
