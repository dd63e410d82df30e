package x2;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;

/** androidx.compose.ui.text.input.TextInputSession under its minified name, over a real one. */
public final class b0_2 implements w0.Real {
    public final TextInputSession real;

    public b0_2(TextInputSession real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** updateState(oldValue, newValue) */
    public void a(Object oldValue, Object newValue) {
        real.updateState((TextFieldValue) w0.Real.of(oldValue), (TextFieldValue) w0.Real.of(newValue));
    }
}
