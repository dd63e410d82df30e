package v1;

/** PLACEHOLDER (owned by another helper): ImageVector under its minified name. */
public final class e_2 implements w0.Real {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    public e_2(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}
