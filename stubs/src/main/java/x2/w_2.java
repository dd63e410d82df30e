package x2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;

/** androidx.compose.ui.text.input.TextFieldValue under its minified name: a text, b_4 selection, c composition. */
public class w_2 implements w0.Real {
    public final TextFieldValue real;
    /** annotatedString */
    public final s2.g_2 a;
    /** selection, packed */
    public final long b_4;
    /** composition, or null */
    public final s2.k0_2 c;

    public w_2(TextFieldValue real) {
        this.real = real;
        this.a = new s2.g_2(real.getAnnotatedString());
        this.b_4 = Inputs.selection(real);
        Object composition = Inputs.composition(real);
        this.c = composition == null ? null : new s2.k0_2((TextRange) composition);
    }

    @Override
    public Object real() {
        return real;
    }

    /** value.copy(annotatedString, selection) with its default mask */
    public static w_2 a(Object value, Object annotatedString, long selection, int mask) {
        return new w_2(Inputs.copy((TextFieldValue) w0.Real.of(value), (AnnotatedString) w0.Real.of(annotatedString),
                selection, mask));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && real.equals(((w_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
