package durations;

/** OkHttp's checkDuration (a timeout in milliseconds) under another name. */
public final class TimeCheck {
    private TimeCheck() {
    }

    public static int toMillis(long duration, java.util.concurrent.TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
