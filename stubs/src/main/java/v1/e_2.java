package v1;

import androidx.compose.ui.graphics.vector.ImageVector;

/** PLACEHOLDER (owned by another helper): ImageVector under its minified name, over the real one. */
public final class e_2 implements w0.Real {
    public final ImageVector real;

    public e_2(ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
