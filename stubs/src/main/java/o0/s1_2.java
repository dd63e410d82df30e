package o0;

import androidx.compose.foundation.text.selection.TextSelectionColors;

/** Foundation's TextSelectionColors under its minified name: it holds the real colors. */
public final class s1_2 implements w0.Real {
    public final TextSelectionColors real;

    public s1_2(TextSelectionColors real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return real.equals(w0.Real.of(other));
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
