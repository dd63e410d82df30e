/*
 * Supplies the start values of the ticket screens' saveable states. Kinds 25 to 29 hold the shown
 * ticket and the new-ticket form, each passing its start value to w0.b_2.u. Every other kind is
 * handed to DefaultValueProvider.
 */
package app.agent2;

/**
 * The initial values of the ticket screens' saveable state, chosen by kind. The request ids
 * (kinds 2, 6 and 9) are saved with the screen, so a retry after the page was rebuilt reuses the
 * same ticket, operation or message id and the server answers the first request again.
 */
public final class TicketStateInitializer implements t6.a_2 {
    public final int kind;

    public TicketStateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 25:
                // The ticket shown; "" shows the list.
                return w0.b_2.u("");
            case 26:
                // The new ticket's title.
                return w0.b_2.u("");
            case 27:
                // The new ticket's message.
                return w0.b_2.u("");
            case 28:
                // The new ticket's kind: a support ticket unless an appeal is chosen.
                return w0.b_2.u("ticket");
            case 29:
                // The new ticket's category; "other" is one of both kinds' categories, as the kind
                // picker sets it.
                return w0.b_2.u("other");
            // Every kind without its own case lands here, not only kinds 0 to 13. A new kind
            // therefore needs either its own case above or a matching kind in
            // DefaultValueProvider.
            default:
                // Kinds 0 to 13 are DefaultValueProvider's (the same merged class): the ticket's
                // model and key (0, 1), its id (2), the dialogs' flags, the requests as sent, the
                // list's filters and search, the reply and its message id (9).
                return new DefaultValueProvider(this.kind).invoke();
        }
    }
}
