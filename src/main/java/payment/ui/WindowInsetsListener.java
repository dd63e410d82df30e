package payment.ui;

import android.view.View;

import com.alipay.sdk.app.H5PayActivity;

import collections.CollectionUtils;

import fn.Function2;

import insets.InsetsCompat;
import insets.OnApplyWindowInsetsListener;
import insets.WindowInsetsCompat;

import snapshot.Dispatch;

/**
 * target is stored untyped. unregister needs a Function2 and onApplyWindowInsets needs a View; any
 * other type throws ClassCastException.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;

	public WindowInsetsListener(Object obj) {
        target = obj;
    }

	public void unregister() {
        Function2 function2 = (Function2) target;
        // The listener list is replaced under the lock rather than changed in place.
        synchronized (Dispatch.lock) {
            Dispatch.listeners = CollectionUtils.minus((Iterable) Dispatch.listeners, function2);
        }
    }

	@Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        View viewRoot = (View) target;
        int i = H5PayActivity.m;
        InsetsCompat impl = windowInsetsCompat.insets;
        // Only top and bottom padding come from the system bars; left and right are zero. The
        // insets are returned unconsumed.
        viewRoot.setPadding(0, impl.getSystemBars().top, 0, impl.getSystemBars().bottom);
        return windowInsetsCompat;
    }
}
