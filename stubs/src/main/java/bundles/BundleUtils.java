package bundles;

import android.os.Bundle;

/** Bundle.getBundle under a second name, with the key first. */
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }
}
