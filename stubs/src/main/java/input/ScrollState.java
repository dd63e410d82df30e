package input;

import androidx.compose.ui.text.input.TextFieldValue;

/** androidx.compose.ui.text.input.TextFieldValue under a second name (the text field's value): an x2.w_2. */
public final class ScrollState extends x2.w_2 {
    public ScrollState(TextFieldValue real) {
        super(real);
    }
}
