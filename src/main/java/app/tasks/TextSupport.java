package app.tasks;

import android.view.KeyEvent;

/** Key helpers of the text and focus handlers: whether a key event is for a given Android key code (19 to 23 are the D-pad keys). */
public final class TextSupport {
    private TextSupport() {
    }

    public static boolean hasKeyCode(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
