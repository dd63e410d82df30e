package app.text;

import androidx.compose.ui.text.AnnotatedString;

/** androidx.compose.ui.text.AnnotatedString under a third name: a text.TextLayoutResult. */
public final class TextLayoutResult extends text.TextLayoutResult {
    public TextLayoutResult(AnnotatedString real) {
        super(real);
    }
}
