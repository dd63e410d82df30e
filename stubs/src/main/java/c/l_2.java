package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * ActivityResultLauncher (activity-compose's ManagedActivityResultLauncher) under its minified
 * name: a real launcher handing every call to the one it wraps; u(input) is launch(input).
 */
public class l_2 extends ActivityResultLauncher<Object> implements w0.Real {
    public final ActivityResultLauncher real;

    public l_2(ActivityResultLauncher real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    /** launch(input) */
    public final void u(Object input) {
        launch(input);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void launch(Object input, ActivityOptionsCompat options) {
        real.launch(input, options);
    }

    @Override
    public void unregister() {
        real.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return real.getContract();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && real.equals(((l_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
