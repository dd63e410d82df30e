package insets;

import android.view.View;

/**
 * androidx.core.view.OnApplyWindowInsetsListener under a second name the code gives it, for the
 * code's listeners (which also unregister): the real callback reaches onApplyWindowInsets with the
 * insets as insets.WindowInsetsCompat.
 */
public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
    void unregister();

    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);

    @Override
    default androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat insets) {
        return (androidx.core.view.WindowInsetsCompat) w0.Real.of(onApplyWindowInsets(view, new WindowInsetsCompat(insets)));
    }
}
