package x2;

import androidx.compose.ui.text.input.TextInputService;

/** androidx.compose.ui.text.input.TextInputService under its minified name, over a real one. */
public final class x_2 implements w0.Real {
    public final TextInputService real;

    public x_2(TextInputService real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
