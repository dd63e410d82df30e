/*
 * Saves one item's favorite flag with a PUT, then checks that the server's reply matches the
 * request before dispatching it as a state update. If the reply does not match or the request
 * fails, the item's favorite state is reset, the key is recorded in favoriteUpdates and an error
 * is shown. Nothing is touched once requestId no longer belongs to the current session.
 */
package app.agent2

import org.json.JSONObject
import java.util.concurrent.CancellationException

internal suspend fun ApiClient.runFavoriteUpdate(
    endpoint: String,
    queryPath: String,
    sessionInfo: Session?,
    payload: JSONObject,
    requestId: Long,
    itemKey: String,
    favorite: Boolean,
    pendingFavorite: Boolean,
    favoriteVersion: Long?,
) {
    try {
        val response = apiClient.sendDefaulted(endpoint, "PUT", queryPath, sessionInfo, JSONObject(payload.toString())) as JSONObject
        if (!isCurrentSession(requestId)) return
        // error() throws IllegalStateException, so a mismatched id or flag, or a favoriteVersion
        // of zero or less, lands in the catch below and is handled like a failed request.
        if (response.resourceId() != itemKey || response.opt("favorite") != favorite || response.optLong("favoriteVersion", 0L) <= 0L) error("Check failed.")
        dispatchState(ConversationUpdater(itemKey, favorite, response, 3))
    } catch (error: Exception) {
        // Rethrowing cancellation lets the coroutine stop normally instead of being reported as a
        // save failure.
        if (error is CancellationException) throw error
        if (isCurrentSession(requestId)) {
            if (error is ApiException && error.code == 401) handleSessionInvalid(requestId, "登录已失效，请重新登录")
            else {
                // The item is reset to pendingFavorite and favoriteVersion rather than left with
                // the value sent.
                val current = stateFlow.value
                stateFlow.value = current.copy(
                    loading = false,
                    resources = current.resources.updateFavorites(itemKey, pendingFavorite, favoriteVersion),
                    favoriteUpdates = current.favoriteUpdates + itemKey,
                    error = "收藏状态未保存，请重试。",
                )
            }
        }
    }
}
