package x2;

/** PLACEHOLDER (owned by wp4b): TextFieldValue under its minified name, over a real one. */
public final class w_2 implements w0.Real {
    public w_2(androidx.compose.ui.text.input.TextFieldValue real) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object real() {
        throw new UnsupportedOperationException("placeholder");
    }
}
