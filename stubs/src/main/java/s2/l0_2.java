package s2;

import androidx.compose.ui.text.TextStyle;

/** androidx.compose.ui.text.TextStyle under its minified name, over a real one: a is its span style. */
public class l0_2 implements w0.Real {
    public final TextStyle real;
    /** spanStyle */
    public final d0_2 a;

    public l0_2(TextStyle real) {
        this.real = real;
        this.a = new d0_2(real.getSpanStyle$ui_text_release());
    }

    @Override
    public Object real() {
        return real;
    }

    /** color, packed */
    public long b() {
        return Texts.color(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && real.equals(((l0_2) other).real);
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
