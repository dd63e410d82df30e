/*
 * Hands an int to state.h when e is called: kinds 0 and 1 unbox an Integer, and any other kind
 * casts to e3.l_2 and unpacks its long a, so 0x0000000700000002 forwards 7. A value of the wrong
 * type fails the cast, and the result is always f6.n_2.a.
 */
package app.agent2;

public final class IntForwarder implements t6.c_2 {
    public final int kind;
    public final w0.e1_2 state;

    public IntForwarder(w0.e1_2 state, int kind) { this.kind = kind; this.state = state; }

    @Override
    public final Object e(Object value) {
        switch (kind) {
            case 0:
                state.h(((Integer) value).intValue()); return f6.n_2.a;
            case 1:
                state.h(((Integer) value).intValue()); return f6.n_2.a;
            default:
                // Forwards the high 32 bits of the packed value.
                long packed = ((e3.l_2) value).a; int x = (int) (packed >> 32); state.h(x); return f6.n_2.a;
        }
    }
}
