/*
 * Loads an image through a shared permit pool and writes either the result or an error flag into
 * Compose state.
 */
package app.agent2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun retryFetchCoroutine(
    result: MutableState<ImageResult?>,
    networkError: MutableState<Boolean>,
    url: String,
    headers: JSONObject,
    maxRetries: Int,
) {
    // Both states are reset first, so a retry clears the old image and any earlier error.
    result.value = null
    networkError.value = false
    try {
        val requestGate = StoreScreens.sharedPool
        // The permit is taken before the inner try, so a wait that is cancelled never releases a
        // permit it did not get.
        requestGate.acquire()
        // The permit is handed back whether the fetch succeeds, fails or is cancelled.
        val output = try {
            withContext(Dispatchers.IO) { acquireLocked(url, headers, maxRetries) }
        } finally {
            requestGate.release()
        }
        result.value = output
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        networkError.value = true
    }
}
