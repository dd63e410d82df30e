/*
 * Fetches the consumption record for one request and, if it matches this key and model, hands a
 * filtered copy to the client under mapKey as a ResultCallbackTask, then calls startQuote(true).
 * Results that arrive after the session has changed are dropped. Failures go through
 * handleFailure. The pending entry is removed in finally only while the session is still current.
 */
package app.agent2

import org.json.JSONObject
import java.util.concurrent.CancellationException

class UsageRecordFallbackTask(
    internal val client: ApiClient,
    internal val token: String,
    internal val requestId: String,
    private val params: Session,
    private val taskId: Long,
    private val keyConfig: ConversationTurn,
    private val mapKey: String,
) {
    suspend fun run() {
        try {
            try {
                val response = client.api.sendDefaulted(
                    token,
                    "GET",
                    "/client/requests/" + requestId + "/consumption",
                    params,
                )
                // The check follows the network call because the session may change while it
                // waits; returning here still runs the finally block.
                if (!client.isCurrentSession(taskId)) {
                    return
                }
                // A reply that is not a JSON object throws ClassCastException, which the catch
                // reports like any other failure.
                val body = response as JSONObject
                // Usage is shown only when the record names this request, key and deployment.
                val valid = body.optString("requestId") == requestId &&
                    body.optString("keyId") == keyConfig.keyId &&
                    body.optString("deploymentId") == keyConfig.modelId
                if (!valid) {
                    throw ApiException(message = "无法关联调用用量，请稍后查看用量记录")
                }
                val payload = JSONObject()
                val allowedKeys = listOf(
                    "inputTokens",
                    "outputTokens",
                    "cacheWriteTokens",
                    "cachedInputTokens",
                    "pointsConsumed",
                    "pointsStatus",
                    "billingPhase",
                )
                for (key in allowedKeys) {
                    // Absent fields and JSON null fields are skipped, so the payload holds only
                    // values that are present.
                    if (body.has(key) && !body.isNull(key)) {
                        payload.put(key, body.get(key))
                    }
                }
                client.dispatchResourceAction(
                    mapKey,
                    ResultCallbackTask(payload, 6),
                )
                client.startQuote(true)
            } catch (e: Exception) {
                handleFailure(e)
            }
        } finally {
            if (client.isCurrentSession(taskId)) {
                client.pendingTasks.remove(mapKey)
            }
        }
    }

    private suspend fun handleFailure(e: Exception) {
        // Coroutine cancellation is rethrown so it propagates and is not shown as an error.
        if (e is CancellationException) {
            throw e
        }
        if (!client.isCurrentSession(taskId)) {
            return
        }
        // A 401 is passed to handleSessionInvalid for the session instead of being shown as an
        // error for this task.
        if (e is ApiException && e.code == 401) {
            client.handleSessionInvalid(taskId, "登录已失效，请重新登录")
            return
        }
        client.dispatchResourceAction(
            mapKey,
            ErrorMapper(e, client),
        )
    }
}
