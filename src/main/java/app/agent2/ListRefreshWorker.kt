/*
 * Refreshes a Compose-held item list from the remote store, writing results into the shared items
 * state and signalling errors through the failed state.
 */
package app.agent2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class ListRefreshWorker(
    private val remoteEnabled: Boolean,
    private val store: RemoteSessionController,
    private val token: RemoteSession?,
    private val failed: MutableState<Boolean>,
    private val items: MutableState<List<Any?>>,
) {
    suspend fun run() {
        // Reset before each attempt so an earlier failure does not linger after a successful
        // reload.
        failed.value = false
        if (!remoteEnabled) {
            // With remote disabled, items are cleared only for a token whose count is zero.
            if (token != null && token.count == 0) {
                items.value = emptyList()
            }
            return
        }
        try {
            // The load is capped at three minutes, and only the second element of the returned
            // pair is kept.
            val loaded = withTimeout(180000L) { store.loadItems(null) }
            items.value = loaded.second as List<Any?>
        } catch (error: TimeoutCancellationException) {
            failed.value = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failed.value = true
        }
    }
}
