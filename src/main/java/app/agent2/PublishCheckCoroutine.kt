/*
 * Creates a publication check on the server, then polls it every two seconds until its status
 * leaves "pending" or "running", dispatching each status and the final outcome as state updates.
 * createPublicationCheck posts the body, normalizes the returned id and runs pollPublicationCheck
 * under a 180-second timeout. Both functions share one holder, so the mapper dispatched after the
 * loop sees the last response that polling stored. Every dispatch is guarded by isCurrentRequest,
 * so a superseded request changes no state. suggestSelection separately asks a TextClassifier for
 * a selection around an offset and records the result in a SelectionState.
 */
package app.agent2

import android.os.Build
import android.view.textclassifier.TextClassifier
import app.network.Session
import app.support.SelectionApi31
import app.support.SelectionResult
import app.support.SelectionState
import app.support.TextClassifierSupport
import app.support.TextRange
import app.support.TextRangeFactory
import app.tasks.ActionHandler
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

// Polls the check until it leaves the pending/running states or the request is no longer current.
internal suspend fun pollPublicationCheck(
    holder: c7.g_2,
    client: AccountSession,
    token: String,
    checkId: String,
    key: Session,
    startTime: Long,
    timeoutMs: Long,
) {
    val checkApiPath = "/me/publication-checks/$checkId"
    while (true) {
        // Checked before each status read, so a request that is no longer current stops polling
        // without dispatching anything.
        if (!client.isCurrentRequest(startTime, timeoutMs)) {
            break
        }
        val response = holder.b as JSONObject
        val status = response.optString("status")
        client.dispatchState(
            ActionHandler(18, holder, status)
        )

        // Any other status ends the loop, including an empty string when the response has no
        // status field.
        if (!listOf("pending", "running").contains(status)) {
            break
        }
        // Under the caller's 180000 ms timeout, this 2000 ms pause allows about 90 polls at most,
        // and fewer when requests are slow.
        delay(2000)
        holder.b = client.apiClient.requestJsonObject(
            token,
            "GET",
            checkApiPath,
            key
        )
        // Rejects a response for a different check, and the throw ends polling through the
        // caller's error handling.
        if ((holder.b as JSONObject).optString("id") != checkId) {
            throw ApiException(0, "unconfirmed", "检测响应标识不一致，已停止等待", null, false, false, 0)
        }
    }
}

internal suspend fun createPublicationCheck(
    client: AccountSession,
    token: String,
    key: Session,
    body: JSONObject,
    startTime: Long,
    timeoutMs: Long,
) {
    try {
        val holder = c7.g_2(false)
        holder.b = client.apiClient.requestJsonObject(
            token,
            "POST",
            "/me/publication-checks",
            key,
            body
        )
        val checkId = client.canonicalUuid((holder.b as JSONObject).getString("id"))
        // When the timeout expires, the TimeoutCancellationException is caught below instead of
        // cancelling the caller.
        withTimeout(180000L) {
            pollPublicationCheck(
                holder,
                client,
                token,
                checkId,
                key,
                startTime,
                timeoutMs,
            )
        }
        if (client.isCurrentRequest(startTime, timeoutMs)) {
            client.dispatchState(
                ProtocolCheckMapper(holder, 0)
            )
        }
    } catch (e: TimeoutCancellationException) {
        if (client.isCurrentRequest(startTime, timeoutMs)) {
            client.dispatchState(StateReducer(22))
        }
    } catch (e: Exception) {
        // Any other cancellation is rethrown so coroutine cancellation still propagates instead of
        // being shown as an error.
        if (e is CancellationException) {
            throw e
        }
        if (client.isCurrentRequest(startTime, timeoutMs)) {
            if (e is ApiException) {
                // A 401 ends the session instead of showing an error state.
                if (e.code == 401) {
                    client.handleSessionInvalid(startTime, "登录已失效，请重新登录")
                } else {
                    client.dispatchState(
                        ErrorMapper(client, e, 4)
                    )
                }
            } else {
                client.dispatchState(ErrorMapper(client, e, 4))
            }
        }
    }
}

internal suspend fun suggestSelection(
    text: CharSequence,
    offset: Long,
    state: SelectionState,
    classifier: TextClassifier,
): TextRange {
    TextClassifierSupport.prepare()
    val requestBuilder = TextClassifierSupport.selectionRequest(
        text = text,
        start = TextRange.start(offset),
        end = TextRange.end(offset),
    )
        .setDefaultLocales(state.locales())
    val sdkInt = Build.VERSION.SDK_INT
    // The extra request configuration is applied only on API 31 and later.
    if (sdkInt >= 31) {
        SelectionApi31.configure(requestBuilder)
    }

    val selection = classifier.suggestSelection(requestBuilder.build())

    val range = TextRangeFactory.pack(
        start = selection.selectionStartIndex,
        end = selection.selectionEndIndex,
    )
    // On API 31 and later, a classification returned with the selection is stored under the
    // state's mutex. Otherwise applySelection takes the text, range and classifier.
    if (sdkInt >= 31 && selection.textClassification != null) {
        state.mutex.withLock {
            state.result.value = SelectionResult(
                original = text,
                range     = range,
                classification = selection.textClassification!!,
            )
        }
    } else {
        state.applySelection(text, range, classifier)
    }

    return TextRange(packed = range)
}
