package app.agent2

import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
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
            throw ApiException(message = "服务未返回可用密钥")
        }

        // A result for a session that has since been replaced is dropped, so it cannot leak into
        // the newer session's state.
        if (viewModel.isCurrentSession(generation)) {
            viewModel.dispatchState {
                it.copy(recentlyCreatedFullKey = fullKey, copiedKeyId = syncCounterAtStart)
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
                    copyingSecret = false,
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
            it.copy(syncReady = ready)
        }
        viewModel.setLoaded(true)
        if (pendingKeyId != null) {
            viewModel.openPendingKey(pendingKeyId)
        }
    }
}
