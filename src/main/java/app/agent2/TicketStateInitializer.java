package app.agent2;

import java.util.UUID;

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
            case 0:
                // The model the new ticket names; "" names none.
                return w0.b_2.u("");
            case 1:
                // The API key the new ticket names; "" names none.
                return w0.b_2.u("");
            case 2:
                // The new ticket's id, made by the client.
                return UUID.randomUUID().toString();
            case 3:
                // Whether the create dialog is open.
                return w0.b_2.u(Boolean.FALSE);
            case 4:
                // The create request as sent; null until the first send.
                return w0.b_2.u(null);
            case 5:
                // The status filter of the list; "" lists every status.
                return w0.b_2.u("");
            case 6:
                // The id of a close or reopen operation.
                return UUID.randomUUID().toString();
            case 7:
                // The kind filter of the list; "" lists both kinds.
                return w0.b_2.u("");
            case 8:
                // The reply text.
                return w0.b_2.u("");
            case 9:
                // The reply's message id.
                return UUID.randomUUID().toString();
            case 10:
                // The reply as sent; null until the first send.
                return w0.b_2.u(null);
            case 11:
                // Whether the reply dialog is open.
                return w0.b_2.u(Boolean.FALSE);
            case 12:
                // Whether the close/reopen dialog is open.
                return w0.b_2.u(Boolean.FALSE);
            case 13:
                // The search text of the list.
                return w0.b_2.u("");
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
            default:
                // The new ticket's category; "other" is one of both kinds' categories, as the kind
                // picker sets it.
                return w0.b_2.u("other");
        }
    }
}
