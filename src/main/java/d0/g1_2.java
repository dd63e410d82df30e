/*
 * Static helpers that pass straight through to the field state, a text host and the selection
 * manager, plus one helper that measures a line's height. The private constructor keeps the class
 * from being instantiated.
 */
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

    /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines) in the compiled form. */
    public static void b(String text, i1.r_2 modifier, s2.l0_2 style, int overflow, boolean softWrap, int maxLines,
            int minLines, w0.r_2 composer, int changed, int defaults) {
        BasicTextHost.b(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** TextFieldCursorHandle(manager) in the compiled form: the cursor handle of the field the manager serves. */
    public static void i(o0.n1_2 manager, w0.r_2 composer, int changed) {
        manager.cursorHandle(composer, changed);
    }

    /** The height of the line holding offset. */
    public static float u(Object layoutResult, int offset) {
        TextLayoutResult layout = (TextLayoutResult) w0.Real.of(layoutResult);
        int line = layout.getLineForOffset(offset);
        // The height is the bottom minus the top of the line that holds offset. For example, a
        // line from 40 to 64 gives 24.
        return layout.getLineBottom(line) - layout.getLineTop(line);
    }
}
