package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutKt;

/** kotlinx.coroutines' launch / withContext / withTimeout (BuildersKt, TimeoutKt) under a second name. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** launch$default: bit 0 of mask drops the context, the start is always DEFAULT. */
    public static e7.m1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        // A null context also falls back to EmptyCoroutineContext here, where the real launch
        // rejects a null context with a NullPointerException.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new e7.m1_2(BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block));
    }

    public static Object withContext(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    public static Object withTimeout(long timeMillis, Object block, Continuation continuation) {
        return TimeoutKt.withTimeout(timeMillis, (Function2) block, continuation);
    }
}
