package m0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl;

/**
 * The text field's InputMethodManagerImpl for a view under its minified name, over a real one: b
 * is the view, a() the view's platform InputMethodManager.
 */
public final class k_2 implements w0.Real {
    public final View b;
    public final InputMethodManagerImpl manager;
    private InputMethodManager platform;

    public k_2(View b) {
        this.b = b;
        this.manager = new InputMethodManagerImpl(b);
    }

    @Override
    public Object real() {
        return manager;
    }

    /** The view's platform InputMethodManager, looked up once. */
    public InputMethodManager a() {
        if (platform == null) {
            platform = (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return platform;
    }
}
