package l6;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its minified name: the real ContinuationImpl
 * with the arity, as the stdlib's SuspendLambda is. It takes the function marker raw, so a lambda
 * may implement raw function types (as the minified lambdas do) beside it. The lambdas override
 * m(completion, value) (create) and o(result) (invokeSuspend), or these members under their other
 * names; each default here hands on to the next name, so the real runtime reaches whichever one a
 * lambda overrides. invoke comes from the lambda's function type (t6.e_2's d, or Function2).
 */
public abstract class i_2 extends KotlinSuspendLambda implements kotlin.jvm.internal.FunctionBase,
        kotlin.coroutines.jvm.internal.SuspendFunction, continuations.Resumable {
    private final int arity;

    /** The coroutine context, read by the lambdas as a field. */
    public final j6.h_2 b_4;

    public i_2(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
        this.b_4 = completion == null ? null : j6.h_2.of(completion.getContext());
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }

    /** The runtime's create(value, completion). */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(completion, value);
    }

    /** create under the minified name, with a real continuation. */
    public Continuation m(Continuation completion, Object value) {
        return create(completion, value);
    }

    /** create with the completion first, as the Kotlin lambdas of the second name override it. */
    public Continuation create(Continuation completion, Object value) {
        return m((j6.c_2) j6.c_2.of(completion), value);
    }

    /** create under the minified name. */
    public j6.c_2 m(j6.c_2 completion, Object value) {
        return create(j6.c_2.of(completion), value);
    }

    /** create under the name the Kotlin lambdas override. */
    public continuations.Resumable create(continuations.Resumable completion, Object value) {
        // The stdlib throws UnsupportedOperationException with this message when create is not
        // overridden; this stub throws IllegalStateException.
        throw new IllegalStateException("create(Any?;Continuation) has not been overridden");
    }

    /** invokeSuspend under its minified name. */
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
