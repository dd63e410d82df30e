package w2;

import androidx.compose.ui.text.font.FontStyle;

/** androidx.compose.ui.text.font.FontStyle under its minified name: a is the value. */
public class i_2 implements w0.Real {
    /** value */
    public final int a;

    public i_2(int a) {
        this.a = a;
    }

    /** From a real boxed FontStyle. */
    public i_2(FontStyle real) {
        this(real.getValue());
    }

    @Override
    public Object real() {
        return Fonts.fontStyle(a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return real().toString();
    }
}
