package d3;

import androidx.compose.ui.text.style.TextForegroundStyle;

/** TextForegroundStyle.Unspecified under its minified name: a is the one value. */
public final class n_2 extends o_2 {
    public static final n_2 a = new n_2();

    private n_2() {
        super(TextForegroundStyle.Unspecified.INSTANCE);
    }
}
