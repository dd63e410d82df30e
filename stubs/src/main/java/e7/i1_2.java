package e7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NonCancellable;

/** kotlinx.coroutines.NonCancellable under its minified name: b is the instance. */
public final class i1_2 {
    public static final CoroutineContext b = NonCancellable.INSTANCE;

    private i1_2() {
    }
}
