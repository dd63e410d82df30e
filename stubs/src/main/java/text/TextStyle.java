package text;

/** androidx.compose.ui.text.TextStyle under a second name: an s2.l0_2. */
public class TextStyle extends s2.l0_2 {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
