package text;

import androidx.compose.ui.text.input.TextFieldValue;

/** androidx.compose.ui.text.input.TextFieldValue under a second name: an x2.w_2. */
public final class TextValue extends x2.w_2 {
    public TextValue(TextFieldValue real) {
        super(real);
    }
}
