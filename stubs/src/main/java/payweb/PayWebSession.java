/** The Alipay stand-in: the payment SDK's web payment session, which ends unpaid. */
package payweb;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The state of one web payment: its activity, log context and page loader. A load timer gives up
 * on a page that does not finish loading; any bridge call ends the session unpaid, since no
 * payment can complete here.
 */
public final class PayWebSession {
    public final Activity activity;
    public final tracking.LogTracker logTracker;
    public final UrlLoader urlLoader;
    public boolean hasError;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable loadTimeout = () -> handleBridgeCall(false);

    /** pageLoader shows a page; urlLoader does so with the load timer (30 seconds) running. */
    public PayWebSession(Activity activity, tracking.LogTracker logTracker, UrlLoader pageLoader) {
        this.activity = activity;
        this.logTracker = logTracker;
        this.urlLoader = url -> {
            handler.removeCallbacks(loadTimeout);
            handler.postDelayed(loadTimeout, 30000L);
            pageLoader.load(url);
        };
    }

    /** Loads a page. */
    public interface UrlLoader {
        void load(String url);
    }

    public void stopLoadTimer() {
        handler.removeCallbacks(loadTimeout);
    }

    public void onJsBridgeCall(String call) {
        paylog.BizLogger.info(logTracker, "biz", "jsbridge", paylink.PayLinkHandler.safeUrl(call));
        handleBridgeCall(false);
    }

    /** Ends the page: the activity finishes cancelled (unpaid). */
    public void handleBridgeCall(boolean paid) {
        stopLoadTimer();
        if (activity != null) {
            activity.setResult(paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
