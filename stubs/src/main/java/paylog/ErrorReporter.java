/** The Alipay stand-in: the payment SDK's error reporter, which writes to the device log only. */
package paylog;

import android.util.Log;

public final class ErrorReporter {
    /** The throwable's stack trace as text. */
    public static String describe(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public void report(String category, String name, String detail) {
        Log.w("PaySdk", category + "|" + name + "|" + detail);
    }
}
