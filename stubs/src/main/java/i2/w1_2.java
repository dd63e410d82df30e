package i2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

/** The keyboard controller (DelegatingSoftwareKeyboardController) under its minified name, over a real one. */
public final class w1_2 implements r2_2, w0.Real {
    public final SoftwareKeyboardController real;

    public w1_2(SoftwareKeyboardController real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public void show() {
        real.show();
    }

    @Override
    public void hide() {
        real.hide();
    }

    /** hide() */
    public void a() {
        real.hide();
    }

    /** show() */
    public void b() {
        real.show();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w1_2 && real.equals(((w1_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
