package app.text;

/** androidx.compose.ui.text.TextStyle under a third name: a text.TextStyle. */
public final class TextStyle extends text.TextStyle {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
