/*
 * Runs one of three operations on an ApiClient, chosen by the mode fixed at construction and fed
 * by a JSON payload. Mode 0 flips the payload's favorite flag with a PUT request, mode 1 launches
 * a CopyKeyChallenge job when the session allows it, and any other mode fetches the storeRecovery
 * resource for the payload's key. Every branch returns Unit, and any throwable is passed on
 * unchecked through rethrow.
 */
package app.agent2;

import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class FavoriteToggleAction implements t6.a_2 {
    public final int mode;
    public final JSONObject payload;
    public final ApiClient viewModel;

    /**
     * This constructor always selects mode 0, the favorite toggle.
     */
    public FavoriteToggleAction(ApiClient apiClient, JSONObject payload) {
        this.mode = 0;
        this.payload = payload;
        this.viewModel = apiClient;
    }

    @Override
    public final Object a() {
        try {
            int mode = this.mode;
            kotlin.Unit unit = f6.n_2.a;
            switch (mode) {
                case 0:
                    JSONObject payload = this.payload;
                    // A payload without a favorite flag counts as not favorited, so the request
                    // turns the favorite on.
                    boolean favorite = payload.optBoolean("favorite", false);
                    String path = b.n_2.n("/me/favorites/", AgentScreensKt.getId(payload));
                    // Each call makes a new random operationId, so two taps send two distinct ids.
                    String operationId = UUID.randomUUID().toString();
                    u6.j_2.e("toString(...)", operationId);
                    JSONObject body = new JSONObject().put("operationId", operationId).put("active", !favorite);
                    Number version = c7.p_2.R(AgentScreensKt.optString("favoriteVersion", "", payload));
                    // version is sent only when favoriteVersion parses to a number, and it is sent
                    // as a long.
                    if (version != null) {
                        body.put("version", version.longValue());
                    }
                    u6.j_2.e("also(...)", body);
                    // The message follows the new state: the favorited text when active becomes
                    // true, the unfavorited text otherwise.
                    ApiClient.sendRequestDefaults(this.viewModel, "PUT", path, body, g6.k_2.z(new String[]{"models", "favorites", "accessible"}), !favorite ? "已收藏" : "已取消收藏", 32);
                    return unit;
                case 1:
                    String id = AgentScreensKt.getId(this.payload);
                    ApiClient apiClient = this.viewModel;
                    u6.j_2.f("keyId", id);
                    h7.d0_2 sessionState = apiClient.sessionState;
                    MobileState current = (MobileState) sessionState.getValue();
                    // Nothing starts while a challenge or another write is running (busy), or
                    // before the state is ready with a signed-in account.
                    if (!current.busy && current.ready && current.hasAccount()) {
                        String encodedKey;
                        try {
                            // If the id cannot be encoded, the method returns without changing the
                            // session or starting a job.
                            encodedKey = ApiClient.encodeKeyId(id);
                        } catch (Exception e) {
                            return unit;
                        }
                        long timeout = apiClient.challengeTimeout;
                        CopyKeyClient keyClient = apiClient.keyClient;
                        long interval = apiClient.challengeInterval;
                        MobileState session = (MobileState) sessionState.getValue();
                        u6.j_2.f("it", session);
                        // Publishes a copy of the session with one flag set to true before the
                        // challenge job is launched and kept in challengeJob.
                        sessionState.h(null,
                                MobileState.copyWith(session, false, null, null, null, null, null, true, null, null, null, null, 0L,
                                false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null,
                                67075519));
                        apiClient.challengeJob = e7.x_2.s(apiClient.scope, null, new CopyKeyChallenge(apiClient, encodedKey, keyClient, timeout, interval, null), 3);
                    }
                    return unit;
                default:
                    // getString throws when key is missing, and the catch below passes that
                    // exception on.
                    String key = this.payload.getString("key");
                    Map params = g6.u_2.C(new f6.g_2("key", key));
                    ApiClient.fetchResource(this.viewModel, "storeRecovery", params, 4);
                    return unit;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public FavoriteToggleAction(ApiClient apiClient, JSONObject payload, int mode) {
        this.mode = mode;
        this.viewModel = apiClient;
        this.payload = payload;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, leaves a()
        // unchanged.
        throw (T) thrown;
    }
}
