/** The Alipay stand-in: the payment SDK's answer to a certificate error on its web page. */
package paylink;

import android.app.Activity;
import android.webkit.SslErrorHandler;

/** Run on the UI thread: the load is cancelled (a page with a bad certificate is never shown). */
public final class SslRunnable implements Runnable {
    private final payweb.PayWebSession session;
    private final Activity activity;
    private final SslErrorHandler handler;

    public SslRunnable(payweb.PayWebSession session, Activity activity, SslErrorHandler handler, int kind) {
        this.session = session;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.cancel();
        paylog.BizLogger.info(session.logTracker, "net", "SSLDenied", activity.getClass().getSimpleName());
    }
}
