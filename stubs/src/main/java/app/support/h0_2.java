package app.support;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** OnBackPressedDispatcher under its minified name: a(owner, callback) is addCallback(owner, callback). */
public final class h0_2 implements w0.Real {
    public final OnBackPressedDispatcher real;

    public h0_2(OnBackPressedDispatcher real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public void a(Object owner, Object callback) {
        real.addCallback((LifecycleOwner) w0.Real.of(owner), (OnBackPressedCallback) w0.Real.of(callback));
    }
}
