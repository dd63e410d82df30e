package d3;

import androidx.compose.ui.text.style.TextDecoration;

/** androidx.compose.ui.text.style.TextDecoration under its minified name: a is its mask. */
public final class l_2 implements w0.Real {
    /** TextDecoration.None */
    public static final l_2 b_4 = new l_2(TextDecoration.Companion.getNone());

    public final TextDecoration decoration;
    public final int a;

    /**
     * No equals here, unlike TextDecoration, which compares masks, so two instances with the same
     * a are not equal.
     */
    public l_2(TextDecoration decoration) {
        this.decoration = decoration;
        this.a = decoration.getMask();
    }

    @Override
    public Object real() {
        return decoration;
    }
}
