package d0;

import androidx.compose.ui.text.TextLayoutResult;

/** Foundation's text field helpers under a minified name. */
public final class g1_2 {
    private g1_2() {
    }

    /** Ends the field's text input session (when the field stops taking input). */
    public static void o(k1_2 state) {
        state.endInputSession();
    }

    /** The height of the line holding offset. */
    public static float u(Object layoutResult, int offset) {
        TextLayoutResult layout = (TextLayoutResult) w0.Real.of(layoutResult);
        int line = layout.getLineForOffset(offset);
        return layout.getLineBottom(line) - layout.getLineTop(line);
    }
}
