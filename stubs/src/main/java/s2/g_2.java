package s2;

import androidx.compose.ui.text.AnnotatedString;

/** PLACEHOLDER (owned by wp4b): AnnotatedString under its minified name, over a real one. */
public final class g_2 implements w0.Real {
    public g_2(AnnotatedString real) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public Object real() {
        throw new UnsupportedOperationException("placeholder");
    }
}
