package payment.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * activity-compose's LocalActivity under a second name: the activity found from the composition's
 * context (LocalContext), or null.
 */
public final class ActivityLocals {
    private ActivityLocals() {
    }

    public static final w0.r2_2 localActivity =
            new w0.r2_2(AndroidCompositionLocals_androidKt.getLocalContext(), context -> activityOf((Context) context));

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
