/** The Alipay stand-in: the payment SDK's web page host (its session and refresh button). */
package payweb;

import android.view.View;

public final class PayWebHost {
    public final Object session;
    private final View refreshButton;

    public PayWebHost(PayWebSession session, View refreshButton) {
        this.session = session;
        this.refreshButton = refreshButton;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
