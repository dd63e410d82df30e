package logutil;

/** The payment SDK's log helper under another name: writes to the Android log. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void logThrowable(Throwable thrown) {
        android.util.Log.w("mspl", thrown);
    }
}
