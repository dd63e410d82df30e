package s2;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextLinkStyles;

/** androidx.compose.ui.text.LinkAnnotation under its minified name, over a real one. */
public class m_2 implements w0.Real {
    public final LinkAnnotation real;

    public m_2(LinkAnnotation real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** styles */
    public j0_2 a() {
        TextLinkStyles styles = real.getStyles();
        return styles == null ? null : new j0_2(styles);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && real.equals(((m_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
