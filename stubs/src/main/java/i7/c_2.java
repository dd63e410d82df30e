package i7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

/**
 * kotlinx.coroutines.flow.internal helpers under their minified facade: b is the NULL marker, a is
 * withContextUndispatched(context, value, countOrElement, block, continuation).
 */
public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private c_2() {
    }

    public static Object a(CoroutineContext context, Object value, Object countOrElement, Object block, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(context, value, countOrElement, (Function2) block, continuation);
    }
}
