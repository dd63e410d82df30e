package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' launch / withContext under a third name (same as CoroutineBuilders). */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static e7.m1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return CoroutineBuilders.withContext(context, block, continuation);
    }
}
