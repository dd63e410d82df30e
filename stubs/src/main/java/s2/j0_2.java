package s2;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

/** androidx.compose.ui.text.TextLinkStyles under its minified name: a style, b focused, c hovered, d pressed. */
public final class j0_2 implements w0.Real {
    /**
     * Unlike TextLinkStyles' value equals, this stub compares wrappers by identity.
     */
    public final TextLinkStyles real;
    public final d0_2 a;
    public final d0_2 b;
    public final d0_2 c;
    public final d0_2 d;

    public j0_2(TextLinkStyles real) {
        this.real = real;
        this.a = wrap(real.getStyle());
        this.b = wrap(real.getFocusedStyle());
        this.c = wrap(real.getHoveredStyle());
        this.d = wrap(real.getPressedStyle());
    }

    private static d0_2 wrap(SpanStyle style) {
        return style == null ? null : new d0_2(style);
    }

    @Override
    public Object real() {
        return real;
    }
}
