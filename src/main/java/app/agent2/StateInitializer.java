package app.agent2;

/**
 * Initial values of remembered screen states that R8 merged into one class; kind picks the value.
 * 11 to 14 are the points records filters (tab, date range, record kind, model category), 26 to 29
 * a new ticket's title, message, kind and category.
 */
public final class StateInitializer implements t6.a_2 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 11:
                // The tab: 0 acquired, 1 consumed, 2 the trend.
                return new w0.e1_2(0);
            case 12:
                return w0.b_2.u("today");
            case 13:
                return w0.b_2.u("");
            case 14:
                return w0.b_2.u("");
            case 26:
                return w0.b_2.u("");
            case 27:
                return w0.b_2.u("");
            case 28:
                return w0.b_2.u("ticket");
            case 29:
                // The first category of the support tickets (see TicketSupport.categoryLabels).
                return w0.b_2.u("technical-support");
            default:
                throw new IllegalStateException("no initial value of kind " + kind);
        }
    }
}
