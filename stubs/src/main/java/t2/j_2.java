package t2;

import androidx.compose.ui.text.android.TextLayout;

/** The text library's TextLayout under its minified name: f is the android Layout, h the top padding. */
public final class j_2 implements w0.Real {
    public final TextLayout textLayout;
    public final android.text.Layout f;
    public final int h;

    public j_2(TextLayout textLayout) {
        this.textLayout = textLayout;
        this.f = textLayout.getLayout();
        this.h = textLayout.getTopPadding$ui_text_release();
    }

    @Override
    public Object real() {
        return textLayout;
    }
}
