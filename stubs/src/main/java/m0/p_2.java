package m0;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;

/** The legacy text field's LegacyTextInputMethodRequest under its minified name, over a real one. */
public final class p_2 implements PlatformTextInputMethodRequest, w0.Real {
    public final LegacyTextInputMethodRequest request;

    public p_2(View view, a_2 localToScreen, k_2 inputMethodManager) {
        this.request = new LegacyTextInputMethodRequest(view, localToScreen, inputMethodManager.manager);
    }

    @Override
    public Object real() {
        return request;
    }

    @Override
    public InputConnection createInputConnection(EditorInfo outAttributes) {
        return request.createInputConnection(outAttributes);
    }
}
