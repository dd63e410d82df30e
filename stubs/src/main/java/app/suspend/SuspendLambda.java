package app.suspend;

import kotlin.coroutines.Continuation;

/** SuspendLambda under a third name, whose lambdas override create with app.continuation.Continuation. */
public abstract class SuspendLambda extends l6.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public j6.Continuation create(j6.Continuation completion, Object value) {
        return create((app.continuation.Continuation) completion, value);
    }

    /** create. */
    public app.continuation.Continuation create(app.continuation.Continuation completion, Object value) {
        // Throws IllegalStateException; Kotlin's own create throws UnsupportedOperationException
        // with this message.
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }
}
