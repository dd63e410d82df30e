package s2;

import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** androidx.compose.ui.text.AnnotatedString under its minified name, over a real one: b is its text, c its span styles. */
public class g_2 implements w0.Real {
    public final AnnotatedString real;
    /** text */
    public final String b;
    /** spanStylesOrNull, each range wrapped */
    public final ArrayList c;

    public g_2(AnnotatedString real) {
        this.real = real;
        this.b = real.getText();
        List spans = real.getSpanStylesOrNull$ui_text_release();
        if (spans == null) {
            this.c = null;
        } else {
            this.c = new ArrayList(spans.size());
            for (Object range : spans) {
                this.c.add(new e_2((AnnotatedString.Range) range));
            }
        }
    }

    public g_2(String text) {
        this(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && real.equals(((g_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return b;
    }
}
