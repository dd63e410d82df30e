/*
 * Reloads the "tickets" resource on its ApiClient with the stored parameter map. Kind 0 leaves the
 * third argument at its default, and every other kind passes true for it.
 */
package app.agent2;

import java.util.Map;

import f6.Unit;
import t6.Function0;

public final class TicketSubmitAction implements Function0 {
    public final int actionKind;
    public final ApiClient actionState;
    public final Object actionPayload;

    public TicketSubmitAction(ApiClient actionState, Map actionPayload, int actionKind) {
        this.actionKind = actionKind;
        this.actionState = actionState;
        this.actionPayload = actionPayload;
    }

    @Override // t6.Function0
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                // Mask 4 asks loadResource$default for the default of loadResource's third
                // parameter.
                ApiClient.loadResource$default(this.actionState, "tickets", (Map) this.actionPayload, 4);
                break;
            default:
                this.actionState.loadResource("tickets", (Map) this.actionPayload, true);
                break;
        }
        return Unit.a;
    }
}
