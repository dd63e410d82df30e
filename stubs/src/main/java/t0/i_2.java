package t0;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The continuation frame of a latest-value collector's emit under its minified name: h is the
 * resumed result, j the label, d the held item; resuming re-enters emit.
 */
public final class i_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    private final Object owner;
    public Object d;
    public Object h;
    public int j;

    public i_2(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        h = result;
        j |= Integer.MIN_VALUE;
        return ((FlowCollector) owner).emit(null, this);
    }
}
