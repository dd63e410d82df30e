package i0;

import android.app.ActivityOptions;

/** The text classification helpers of foundation (API 34): f lets a sent pending intent start its activity from the background. */
public final class t_2 {
    private t_2() {
    }

    public static ActivityOptions f(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
