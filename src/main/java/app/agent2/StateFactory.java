package app.agent2;

/**
 * Initial values of the store screen's remembered states that R8 merged into one class; kind
 * picks the value: 18 the open order (none), 19 the order status filter (all), 20 whether the
 * payment records overlay is open, 21 the record selected in it (none).
 */
public final class StateFactory implements t6.a_2 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 18:
                return w0.b_2.u(null);
            case 19:
                return w0.b_2.u("all");
            case 20:
                return w0.b_2.u(Boolean.FALSE);
            case 21:
                return w0.b_2.u(null);
            default:
                throw new IllegalStateException("no initial value of kind " + kind);
        }
    }
}
