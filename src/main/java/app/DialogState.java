/*
 * A single visibility flag, set at construction and freely changed afterwards.
 */
package app;

/** Whether a dialog is shown, as the handler that clears its pending flag reads it. */
public final class DialogState {
    public boolean visible;

    public DialogState(boolean visible) {
        this.visible = visible;
    }
}
