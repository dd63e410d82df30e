/*
 * Dispatches on kind. Kind 5 returns whatever u6.j_2.b gives for the argument and the captured
 * value; every other kind returns a disposable effect result.
 */
package q;

/**
 * Lambdas merged by R8 and chosen by kind: 5 matches queue entries of the given tooltip state; 21
 * is the effect of a lazy item's key: when the key leaves, the item forgets its cached index.
 */
public final class o1_2 implements t6.c_2 {
    public final int kind;
    public final Object captured;

    public o1_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object argument) {
        if (kind == 5) {
            return u6.j_2.b(argument, captured);
        }
        // Nothing happens until dispose, which writes -1 into the captured object's c, so captured
        // must be a y.t_2 for these kinds.
        return new androidx.compose.runtime.DisposableEffectResult() {
            @Override
            public void dispose() {
                ((y.t_2) captured).c = -1;
            }
        };
    }
}
