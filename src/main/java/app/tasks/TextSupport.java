/*
 * Static helpers for Java callers: a key code comparison and a pass-through to foundation's
 * annotated BasicText.
 */
package app.tasks;

import android.view.KeyEvent;

/** Key helpers of the text and focus handlers: whether a key event is for a given Android key code (19 to 23 are the D-pad keys). */
public final class TextSupport {
    private TextSupport() {
    }

    public static boolean hasKeyCode(int keyCode, KeyEvent event) {
        // Only the key code is compared; the action and modifiers are ignored, so both the press
        // and the release of a key match.
        return event.getKeyCode() == keyCode;
    }
    /**
     * Foundation's BasicText for an annotated string with inline content, in the compiled form its
     * restart lambda (ContentLambda2) calls: overflow, softWrap, maxLines and minLines, then the
     * composer, the changed flags and the default bits.
     */
    public static void text(s2.g_2 text, i1.r_2 modifier, s2.l0_2 style, kotlin.jvm.functions.Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        // Every argument is passed on unchanged and in the same order.
        d0.BasicTextHost.annotated(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
                composer, changed, defaults);
    }
}
