package androidx.lifecycle;

import android.view.View;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A lifecycle facade the minifier merged: the saved-state creation-extras keys (a, b, c), the
 * view-tree owner lookups (d, e) and setter (h), and repeatOnLifecycle (g).
 */
public final class m0_2 {
    private m0_2() {
    }

    /** SAVED_STATE_REGISTRY_OWNER_KEY */
    public static final CreationExtras.Key a = SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY;
    /** VIEW_MODEL_STORE_OWNER_KEY */
    public static final CreationExtras.Key b = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;
    /** DEFAULT_ARGS_KEY */
    public static final CreationExtras.Key c = SavedStateHandleSupport.DEFAULT_ARGS_KEY;

    /** view.findViewTreeLifecycleOwner() */
    public static LifecycleOwner d(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    /** view.findViewTreeViewModelStoreOwner() */
    public static ViewModelStoreOwner e(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** view.setViewTreeLifecycleOwner(owner) */
    public static void h(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    /** lifecycle.repeatOnLifecycle(state, block), lifecycle and state under either name */
    public static Object g(Object lifecycle, Object state, Function2 block, Continuation completion) {
        return RepeatOnLifecycleKt.repeatOnLifecycle((Lifecycle) w0.Real.of(lifecycle), (Lifecycle.State) w0.Real.of(state), block, completion);
    }
}
