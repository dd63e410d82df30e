package insets;

/** androidx.core.view.WindowInsetsCompat under a second name the code gives it: insets is its implementation. */
public final class WindowInsetsCompat implements w0.Real {
    public final androidx.core.view.WindowInsetsCompat real;
    public final InsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat real) {
        this.real = real;
        this.insets = new InsetsCompat(real);
    }

    @Override
    public Object real() {
        return real;
    }
}
