package suspending;

import kotlin.coroutines.Continuation;

/** ContinuationImpl under a third name: a c_2 whose state machines override invokeSuspend. */
public abstract class ContinuationBase extends l6.c_2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    /** The state machines of this name override invokeSuspend itself; o hands on to it. */
    @Override
    public Object o(Object result) throws Exception {
        return invokeSuspend(result);
    }
}
