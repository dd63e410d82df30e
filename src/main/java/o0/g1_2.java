/*
 * A suspend lambda for the text field menu. e builds a fresh copy bound to the caller's
 * continuation and runs o once, which calls one clipboard action on the manager and returns.
 */
package o0;

/** The text field menu's clipboard tasks, merged by R8 and chosen by kind: 1 cut, 2 copy, 3 paste. */
public final class g1_2 extends l6.i_2 implements t6.c_2 {
    public final n1_2 manager;
    public final int kind;

    public g1_2(n1_2 manager, j6.c_2 continuation, int kind) {
        super(1, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object e(Object continuation) {
        return ((g1_2) m((j6.c_2) continuation, null)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        return new g1_2(manager, continuation, kind);
    }

    @Override
    public final Object o(Object result) {
        y7.g_2.t(result);
        switch (kind) {
            case 1:
                manager.cut();
                break;
            case 2:
                manager.copy();
                break;
            // Every kind other than 1 and 2 pastes, not only 3.
            default:
                manager.paste();
                break;
        }
        return f6.n_2.a;
    }
}
