/*
 * Shares one function object that takes a Sequence and returns its iterator, built with arity 1
 * and the target's owner, name and signature.
 */
package app.functions;

import lambdas.Function1;
import runtime.FunctionReference;
import runtime.Intrinsics;

public final class IteratorFunction extends FunctionReference implements Function1 {
    public static final IteratorFunction INSTANCE;

    static {
        INSTANCE = new IteratorFunction(1, Sequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);
    }

    @Override
    public final Object invoke(Object receiver) {
        Sequence sequence = (Sequence) receiver;
        // The cast runs first, so a wrong type fails with ClassCastException before this null
        // check.
        Intrinsics.checkNotNullParameter("p0", sequence);
        return sequence.iterator();
    }

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
