package app.text;

/** PLACEHOLDER for a second name of the TextStyle wrapper of another package (dropped at merge). */
public class TextStyle extends s2.l0_2 {
    public TextStyle(androidx.compose.ui.text.TextStyle real) {
        super(real);
    }
}
