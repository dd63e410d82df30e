package app.text.font;

/** androidx.compose.ui.text.font.FontStyle under the second name the code gives it: a w2.i_2. */
public final class LineHeightStyle extends w2.i_2 {
    public LineHeightStyle(int value) {
        super(value);
    }
}
