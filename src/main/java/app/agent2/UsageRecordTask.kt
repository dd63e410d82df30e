/*
 * Fetches the consumption record for one request and, if it matches this key and model, delivers a
 * filtered copy to the conversation under sessionId as a SelectionMenuAction tied to scope and the
 * request id, then calls startQuote(true). Errors are also delivered under sessionId, as an
 * ActionHandler. The pending entry cleared in finally is keyed by mapKey and is removed only while
 * the session is still current.
 */
package app.agent2

import app.tasks.ActionHandler
import org.json.JSONObject
import payment.ui.SelectionMenuAction
import java.util.concurrent.CancellationException

class UsageRecordTask(
    internal val client: ApiClient,
    internal val token: String,
    internal val requestId: String,
    private val params: Session,
    private val taskId: Long,
    private val keyConfig: ConversationTurn,
    private val sessionId: String,
    private val mapKey: String,
    private val scope: ConversationModelCall,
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
                // The session may change during the request, so a stale reply is dropped; the
                // return still runs the finally block.
                if (!client.isCurrentSession(taskId)) {
                    return
                }
                // A reply that is not a JSON object throws ClassCastException, which the catch
                // below turns into a reported failure.
                val body = response as JSONObject
                // The record must name this request, key and deployment, or nothing is shown and a
                // correlation error is raised instead.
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
                // Only the listed fields that are present and not JSON null are copied, so unknown
                // or null fields never reach the action.
                for (key in allowedKeys) {
                    if (body.has(key) && !body.isNull(key)) {
                        payload.put(key, body.get(key))
                    }
                }
                // Delivery uses sessionId while the bookkeeping below uses mapKey, so the two keys
                // must stay distinct in meaning.
                client.dispatchResourceAction(
                    sessionId,
                    SelectionMenuAction(scope, requestId, payload, 15),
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
        // Rethrowing cancellation lets the enclosing coroutine stop; the finally in run still
        // executes.
        if (e is CancellationException) {
            throw e
        }
        if (!client.isCurrentSession(taskId)) {
            return
        }
        // A 401 invalidates the session, and no per-request error action is dispatched.
        if (e is ApiException && e.code == 401) {
            client.handleSessionInvalid(taskId, "登录已失效，请重新登录")
            return
        }
        client.dispatchResourceAction(
            sessionId,
            ActionHandler(scope, e, client),
        )
    }
}
