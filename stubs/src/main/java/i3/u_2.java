package i3;

import android.app.Dialog;

/** The dialog window (DialogWrapper) under its minified name, over a real one. */
public final class u_2 implements w0.Real {
    public final Dialog real;

    public u_2(Dialog real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void show() {
        real.show();
    }
}
