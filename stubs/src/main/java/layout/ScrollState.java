package layout;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The text field's TextFieldValue under a second name the code gives it, over a real one: value
 * is its selection (packed TextRange).
 */
public final class ScrollState implements w0.Real {
    public final TextFieldValue textFieldValue;
    public final long value;

    public ScrollState(TextFieldValue textFieldValue) {
        this.textFieldValue = textFieldValue;
        this.value = Ranges.selection(textFieldValue);
    }

    @Override
    public Object real() {
        return textFieldValue;
    }
}
