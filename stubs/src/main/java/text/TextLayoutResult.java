package text;

import androidx.compose.ui.text.AnnotatedString;

/** androidx.compose.ui.text.AnnotatedString under a second name: an s2.g_2. */
public class TextLayoutResult extends s2.g_2 {
    public TextLayoutResult(AnnotatedString real) {
        super(real);
    }

    public TextLayoutResult(String text) {
        super(text);
    }
}
