/*
 * Sends body as a POST to url through the session's API client, keyed by the device id and using
 * header as the account. A successful response goes to callback, then loading is cleared and the
 * notice is set to tag. Failures dispatch a RetryStateUpdater carrying silent. Both outcomes apply
 * only while requestId is still the current session.
 */
package app.agent2

import kotlinx.coroutines.CancellationException
import org.json.JSONObject

class JsonPostTask(
    private val client: AccountSession,
    private val url: String,
    private val body: JSONObject,
    private val header: Credentials,
    private val requestId: Long,
    private val callback: (JSONObject) -> Unit,
    private val tag: String,
    private val silent: Boolean,
) {
    suspend fun run() {
        try {
            val response = client.apiClient.sendDefaulted(
                key = client.getDeviceId(),
                method = "POST",
                path = url,
                body = body,
                account = header,
            )
            if (client.isCurrentSession(requestId)) {
                callback(response)
                client.stateFlow.value = client.stateFlow.value.copy(loading = false, notice = tag)
            }
        } catch (error: CancellationException) {
            // Rethrown so cancellation is not reported as a request failure.
            throw error
        } catch (error: Exception) {
            if (client.isCurrentSession(requestId)) client.dispatchState(RetryStateUpdater(error, silent, client))
        }
    }
}
