package dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' withContext under another name: runIn(context, block, continuation). */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static Object runIn(CoroutineContext context, Object block, Continuation continuation) {
        return coroutines.CoroutineBuilders.withContext(context, block, continuation);
    }
}
