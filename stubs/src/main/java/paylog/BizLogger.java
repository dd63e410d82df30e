/** The Alipay stand-in: the payment SDK's business log, written to the device log only. */
package paylog;

import android.util.Log;

public final class BizLogger {
    private BizLogger() {
    }

    public static void error(tracking.LogTracker tracker, String category, String name, String detail) {
        Log.e("PaySdk", category + "|" + name + "|" + detail);
    }

    public static void info(tracking.LogTracker tracker, String category, String name, String detail) {
        Log.i("PaySdk", category + "|" + name + "|" + detail);
    }
}
