/*
 * Exposes System.currentTimeMillis as a zero-argument function reference whose invoke boxes the
 * current epoch milliseconds into a Long.
 */
package app.agent2;

import t6.Function0;
import u6.FunctionReferenceImpl;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {

    /**
     * Single shared reference; the descriptor ()J records a no-argument method returning long.
     */
    public static final CurrentTimeMillisRef instance = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
