package app.support;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * androidx.activity.ComponentActivity under its minified name: the real activity, also an owner
 * under the minified LifecycleOwner name. t is the lazily made default ViewModel factory, d() the
 * ViewModel store.
 */
public class p_2 extends ComponentActivity implements androidx.lifecycle.t_2 {
    /** The class's Compose stability flags ($stable), which a composable lambda reads through the activity class. */
    public static final int DEFAULT_FLAGS = 0;

    /** The default ViewModel factory, made on first use. */
    public final Lazy t = LazyKt.lazy(() -> new androidx.lifecycle.u0_2(getDefaultViewModelProviderFactory()));

    public p_2() {
    }

    /** getViewModelStore() */
    public final androidx.lifecycle.w0_2 d() {
        return new androidx.lifecycle.w0_2(getViewModelStore());
    }
}
