package insets;

import androidx.core.graphics.Insets;

/** WindowInsetsCompat's implementation under a second name the code gives it, over the real insets. */
public final class InsetsCompat implements w0.Real {
    public final androidx.core.view.WindowInsetsCompat insets;

    public InsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    @Override
    public Object real() {
        return insets;
    }

    /** getInsets(Type.systemBars()) */
    public Insets getSystemBars() {
        return insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.systemBars());
    }
}
