package l6;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under its second name: a c_2 whose state machines override invokeSuspend. */
public abstract class ContinuationImpl extends c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    /** The state machines of this name override invokeSuspend itself; o hands on to it. */
    @Override
    public Object o(Object result) throws Exception {
        return invokeSuspend(result);
    }
}
