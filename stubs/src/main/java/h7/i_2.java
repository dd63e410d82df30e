package h7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation frame of a collector's emit (a ContinuationImpl): h holds the resume value, j
 * the label (its sign bit marks a resumed frame), d a value kept across the suspension.
 */
public final class i_2 extends ContinuationImpl {
    public Object h;
    public int j;
    public Object d;
    public final g_2 owner;

    public i_2(g_2 owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        this.h = result;
        this.j |= Integer.MIN_VALUE;
        return owner.j(null, this);
    }
}
