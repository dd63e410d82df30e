/** The Alipay stand-in: the payment SDK's handling of pay-app links met by its web page. */
package paylink;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class PayLinkHandler {
    private PayLinkHandler() {
    }

    /** The URL for a log line: without its query, which can carry order data. */
    public static String safeUrl(String url) {
        if (url == null) {
            return "";
        }
        int query = url.indexOf('?');
        return query < 0 ? url : url.substring(0, query);
    }

    /**
     * A link into the Alipay app is handed to the system and counts as handled (logged when no
     * app takes it, as here where the Alipay app is absent); any other link is left to the page.
     */
    public static boolean handleLink(Activity activity, String url, tracking.LogTracker tracker) {
        if (!url.startsWith("alipays://") && !url.startsWith("intent://platformapi")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            paylog.BizLogger.error(tracker, "biz", "StartWalletEx", safeUrl(url));
        }
        return true;
    }
}
