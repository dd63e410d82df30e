/*
 * Runs one refresh or request on an ApiClient each time a() is invoked, chosen by the kind number
 * fixed at construction. Kinds 0 to 3 call client methods directly and skip the call when the
 * client is null. Kinds 4 to 16 and 18 upward call fetchResource with a resource name and a flag
 * of 2 or 6. Kind 17 posts a points claim. Every branch returns the same result object, so callers
 * get no per-kind outcome.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

public final class AccountRefreshAction implements t6.a_2 {
    public final int kind;
    public final ApiClient viewModel;

    public AccountRefreshAction(ApiClient viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ApiClient apiClient = this.viewModel;
                if (!(apiClient instanceof ApiClient)) {
                    apiClient = null;
                }
                // Clearing happens only when both the client and its syncManager are non-null; a
                // null client makes kind 0 a no-op.
                if (apiClient != null && (apiClient.syncManager) != null) {
                    apiClient.syncManager.clearError();
                }
                break;
            case 1:
                ApiClient apiClient2 = this.viewModel;
                if (apiClient2 != null) {
                    apiClient2.refreshAfterSwitch();
                }
                break;
            case 2:
                ApiClient apiClient3 = this.viewModel;
                if (apiClient3 != null) {
                    apiClient3.loadAccount();
                }
                break;
            case 3:
                ApiClient apiClient4 = this.viewModel;
                if (apiClient4 != null) {
                    apiClient4.loadAccount();
                }
                break;
            case 4:
                // Kind 4 refreshes three resources in turn, "groups", "accessible" and "supply",
                // each with flag 6, where the single-name kinds below handle one name each.
                for (String str : (List<String>) g6.k_2.z(new String[]{"groups", "accessible", "supply"})) {
                    ApiClient.fetchResource(this.viewModel, str, null, 6);
                }
                break;
            case 5:
                ApiClient.fetchResource(this.viewModel, "groups", null, 2);
                break;
            case 6:
                ApiClient.fetchResource(this.viewModel, "groups", null, 6);
                break;
            case 7:
                ApiClient.fetchResource(this.viewModel, "accessible", null, 2);
                break;
            case 8:
                ApiClient.fetchResource(this.viewModel, "supply", null, 2);
                break;
            case 9:
                ApiClient.fetchResource(this.viewModel, "accessible", null, 2);
                break;
            case 10:
                ApiClient.fetchResource(this.viewModel, "accessible", null, 2);
                break;
            case 11:
                ApiClient.fetchResource(this.viewModel, "supply", null, 2);
                break;
            case 12:
                ApiClient.fetchResource(this.viewModel, "keys", null, 6);
                break;
            case 13:
                ApiClient.fetchResource(this.viewModel, "groups", null, 2);
                break;
            case 14:
                ApiClient.fetchResource(this.viewModel, "membership", null, 6);
                break;
            case 15:
                ApiClient.fetchResource(this.viewModel, "points", null, 6);
                break;
            case 16:
                ApiClient.fetchResource(this.viewModel, "latestPointsClaim", null, 6);
                break;
            case 17:
                // Kind 17 posts an empty JSON body to the claim endpoint, along with the value
                // built from "points" and flag 48 rather than the 2 or 6 used with fetchResource.
                ApiClient.sendRequestDefaults(this.viewModel, "POST", "/me/points/claim", new JSONObject(), h5.d_2.o("points"), null, 48);
                break;
            case 18:
                ApiClient.fetchResource(this.viewModel, "storeAddresses", null, 6);
                break;
            case 19:
                ApiClient.fetchResource(this.viewModel, "ticketModels", null, 6);
                break;
            // Kinds 20 and above, and negative kinds, all land here and fetch "ticketModels" with
            // flag 2.
            default:
                ApiClient.fetchResource(this.viewModel, "ticketModels", null, 2);
                break;
        }
        return f6.n_2.a;
    }
}
