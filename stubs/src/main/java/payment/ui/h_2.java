package payment.ui;

import android.view.ViewGroup;

/** activity-compose's ComponentActivityKt under its minified name: a is setContent's layout params (wrap content both ways). */
public final class h_2 {
    private h_2() {
    }

    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
