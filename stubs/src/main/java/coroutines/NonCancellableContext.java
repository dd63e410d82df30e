package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NonCancellable;

/** kotlinx.coroutines.NonCancellable under another name. */
public final class NonCancellableContext {
    public static final CoroutineContext INSTANCE = NonCancellable.INSTANCE;

    private NonCancellableContext() {
    }
}
