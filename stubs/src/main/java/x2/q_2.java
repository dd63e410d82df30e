package x2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** PasswordVisualTransformation under its minified name: a visual transformation over a real one. */
public final class q_2 implements VisualTransformation, w0.Real {
    public final PasswordVisualTransformation real;

    public q_2(PasswordVisualTransformation real) {
        this.real = real;
    }

    /** PasswordVisualTransformation() with its default mask character */
    public q_2() {
        this(new PasswordVisualTransformation());
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public TransformedText filter(AnnotatedString text) {
        return real.filter(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && real.equals(((q_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
