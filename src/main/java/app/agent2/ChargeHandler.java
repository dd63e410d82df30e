/*
 * Packages an order JSON object, a client state, two ApiClient instances, a dismiss callback and
 * an int into a two-argument function that a composer invokes to draw one of three order dialogs.
 * invoke casts the first argument to the type each renderer takes, derives a changed value from
 * the stored int, and forwards the captured values to PrivateModelRevisionEditor or
 * ModelSharingDialog, returning Unit.INSTANCE in every branch.
 */
package app.agent2;

import org.json.JSONObject;

import f6.Unit;
import t6.Function2;
import w0.Composer;
import w0.b_2;

/**
 * Composable content. $$changed 0 renders the dismissable dialog, 2 the sharing dialog, and any
 * other value renders the edit form. All get the same arguments.
 */
public final class ChargeHandler implements Function2 {
    public final t6.a_2 $onDismiss;
    public final JSONObject $order;
    public final MobileState $orderClient;
    public final int $orderPollIntervalMs;
    public final ApiClient $orderRefresher;
    public final ApiClient $uiState;
    public final int $$changed;

    /**
     * Only i3 (the selector) and i are plain values; every other argument is stored as given and
     * read unchanged by each branch.
     */
    public ChargeHandler(MobileState mobileState, ApiClient accountSession, ApiClient accountSession2, JSONObject jSONObject, t6.a_2 function0, int i, int i3) {
        this.$$changed = i3;
        this.$orderClient = mobileState;
        this.$uiState = accountSession;
        this.$orderRefresher = accountSession2;
        this.$order = jSONObject;
        this.$onDismiss = function0;
        this.$orderPollIntervalMs = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($$changed) {
            case 0: {
                Composer dialog = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before b_2.B, so a stored 4 becomes 5 and a stored 5 stays 5;
                // each branch repeats the same derivation.
                int changed = b_2.B(this.$orderPollIntervalMs | 1);
                PrivateModelRevisionEditor.renderDismissable(this.$orderClient, this.$uiState, this.$orderRefresher, this.$order, this.$onDismiss, dialog, changed);
                break;
            }
            case 2: {
                w0.r_2 sharing = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                int changed = b_2.B(this.$orderPollIntervalMs | 1);
                // The sharing dialog takes the changed value first and is not given the refresher
                // ApiClient.
                ModelSharingDialog.showModelSharing(changed, this.$uiState, this.$orderClient, this.$order, this.$onDismiss, sharing);
                break;
            }
            default: {
                Composer editForm = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = b_2.B(this.$orderPollIntervalMs | 1);
                PrivateModelRevisionEditor.renderEditForm(this.$orderClient, this.$uiState, this.$orderRefresher, this.$order, this.$onDismiss, editForm, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
