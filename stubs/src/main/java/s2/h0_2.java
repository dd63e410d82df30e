package s2;

import androidx.compose.ui.text.TextLayoutInput;

/** androidx.compose.ui.text.TextLayoutInput under its minified name: a text, b_4 style, f overflow. */
public final class h0_2 implements w0.Real {
    /**
     * Unlike TextLayoutInput's value equals, this stub compares wrappers by identity.
     */
    public final TextLayoutInput real;
    /** text */
    public final g_2 a;
    /** style */
    public final l0_2 b_4;
    /** overflow */
    public final int f;

    public h0_2(TextLayoutInput real) {
        this.real = real;
        this.a = new g_2(real.getText());
        this.b_4 = new l0_2(real.getStyle());
        this.f = Texts.overflow(real);
    }

    @Override
    public Object real() {
        return real;
    }
}
