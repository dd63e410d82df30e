package window;

import android.app.Dialog;

/** The dialog window (DialogWrapper) under a second name: the dialog and the compose view it shows. */
public final class DialogHolder implements w0.Real {
    public final Dialog dialog;
    public final ComposeView controller;

    public DialogHolder(Dialog dialog, ComposeView controller) {
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public Object real() {
        return dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
