package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context a channel flow runs its producer in, under another name: EMPTY is EmptyCoroutineContext. */
public final class BufferPolicy implements w0.Real {
    public static final BufferPolicy EMPTY = new BufferPolicy(EmptyCoroutineContext.INSTANCE);

    public final CoroutineContext context;

    public BufferPolicy(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public Object real() {
        return context;
    }
}
