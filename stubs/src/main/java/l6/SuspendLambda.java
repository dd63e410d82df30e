package l6;

import kotlin.coroutines.Continuation;

/** SuspendLambda under its second name, whose lambdas override m or create with j6.Continuation. */
public abstract class SuspendLambda extends i_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public continuations.Resumable create(continuations.Resumable completion, Object value) {
        return (continuations.Resumable) m((j6.Continuation) completion, value);
    }

    /** create under the minified name. */
    public j6.Continuation m(j6.Continuation completion, Object value) {
        return create(completion, value);
    }

    /** create. */
    public j6.Continuation create(j6.Continuation completion, Object value) {
        // The stdlib throws UnsupportedOperationException with this message; this stub throws
        // IllegalStateException.
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }
}
