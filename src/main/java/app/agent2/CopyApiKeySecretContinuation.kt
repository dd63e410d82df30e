package app.agent2

import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Requests the full secret of an API key and hands it to the state if the session is still current.
 */
suspend fun copyApiKeySecret(viewModel: ApiClient, keyId: String, request: Session, generation: Long, syncCounterAtStart: Long) {
    try {
        val response = viewModel.apiClient.sendDefaulted(
            viewModel.getDeviceId(),
            "POST",
            "/me/api-keys/$keyId/copy-secret",
            request
        ) as JSONObject

        val fullKey = response.optString("secret")
        // A blank secret is handled like any other failure below and reported as an error.
        if (fullKey.isBlank()) {
            throw ApiException(0, "bad_response", "服务未返回可用密钥", null, false, false, 0)
        }

        // A result for a session that has since been replaced, or of an older copy request, is
        // dropped, so it cannot leak into the newer session's state.
        if (viewModel.isCurrentSession(generation) && viewModel.syncCounter == syncCounterAtStart) {
            viewModel.dispatchState {
                it.copy(secret = RedactedText(fullKey))
            }
        }
    } catch (error: Exception) {
        // Cancellation is rethrown so it stops the coroutine instead of showing up as an error.
        if (error is CancellationException) throw error
        if (viewModel.isCurrentSession(generation)) {
            // A 401 ends the session rather than showing an inline error.
            if (error is ApiException && error.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                viewModel.handleSessionInvalid(generation, "登录已失效，请重新登录")
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    busy = false,
                    error = ApiClient.describeError(error)
                )
            }
        }
    }
}

/**
 * Applies the result of [pending] to the state if the session and the sync counter are still current.
 */
suspend fun finishSync(pending: Deferred<Boolean>?, viewModel: ApiClient, generation: Long, syncCounterAtStart: Long, pendingKeyId: String?) {
    // No pending work counts as ready; closing always forces false.
    val ready = (pending == null || pending.await()) && !viewModel.isClosing
    // A later sync bumps the counter, so only the newest sync applies its result.
    if (viewModel.isCurrentSession(generation) && viewModel.syncCounter == syncCounterAtStart) {
        viewModel.dispatchState {
            it.copy(ready = ready)
        }
        viewModel.setLoaded(true)
        if (pendingKeyId != null) {
            viewModel.openPendingKey(pendingKeyId)
        }
    }
}

/**
 * The copy challenge of an API key: its full secret is asked for (copy-secret) until the platform
 * gives it, for at most timeoutMs, intervalMs apart while an answer may still come (a rate limit,
 * a server or network failure). The secret goes into the state, where the secret sheet shows it
 * once; any other outcome leaves an error. The page stops being busy either way, but only for the
 * session generation the challenge began under.
 */
suspend fun runCopyKeyChallenge(client: ApiClient, keyId: String, keyClient: CopyKeyClient, timeoutMs: Long, intervalMs: Long) {
    val generation = client.sessionId
    try {
        val secret = withTimeout(timeoutMs) {
            var answer: RedactedText? = null
            while (answer == null) {
                try {
                    answer = keyClient.copySecret(keyId)
                } catch (e: ApiException) {
                    if (e.code != 429 && e.code < 500) throw e
                    delay(intervalMs)
                } catch (e: IOException) {
                    delay(intervalMs)
                }
            }
            answer
        }
        if (client.isCurrentSession(generation)) {
            client.dispatchState { it.copy(busy = false, error = null, secret = secret) }
        }
    } catch (e: TimeoutCancellationException) {
        if (client.isCurrentSession(generation)) {
            client.dispatchState { it.copy(busy = false, error = "获取完整密钥超时，请稍后重试") }
        }
    } catch (e: CancellationException) {
        if (client.isCurrentSession(generation)) client.dispatchState { it.copy(busy = false) }
        throw e
    } catch (e: Exception) {
        // A 401 has ended the session already (copySecret runs as a request of the session).
        if (client.isCurrentSession(generation)) {
            client.dispatchState { it.copy(busy = false, error = ApiClient.describeError(e)) }
        }
    }
}
