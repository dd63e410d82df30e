package app.support;

import android.os.Bundle;

/**
 * androidx.core.os.BundleCompat.getParcelable under a second name, for the one class the minifier
 * bound it to: an activity result under the key, as result.ActivityResult, or null.
 */
public final class BundleCompat {
    private BundleCompat() {
    }

    public static result.ActivityResult getParcelable(String key, Bundle bundle) {
        androidx.activity.result.ActivityResult real =
                androidx.core.os.BundleCompat.getParcelable(bundle, key, androidx.activity.result.ActivityResult.class);
        return real == null ? null : new result.ActivityResult(real);
    }
}
