/** The Alipay stand-in: the SDK's exception log, written to the device log only. */
package logging;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(Exception exception) {
        Log.w("PaySdk", exception);
    }
}
