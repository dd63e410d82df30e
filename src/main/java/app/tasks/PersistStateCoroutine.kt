/*
 * Runs the model picker's effect for kind 2 by comparing the chosen key with the key that
 * previousKey recorded on the last run. Any other kind throws IllegalArgumentException.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import app.agent2.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The model picker's effect (kind 2), run whenever the chosen key changes: the key list is loaded
 * when the picker opens, the models of the key are requested, a model of the former key is
 * dropped, and previousKey records the key the model list now belongs to.
 */
class PersistStateCoroutine(
    private val actions: ApiClient,
    private val keyState: MutableState<String>,
    private val modelState: MutableState<String>,
    private val previousKey: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        require(kind == 2) { "kind $kind" }
        val key = keyState.value
        val before = previousKey.value
        // An empty record marks a first run, so the key list is requested only then.
        if (before.isEmpty()) actions.fetchResource("pickerKeys")
        if (key.isBlank()) {
            // A blank key is recorded as it is, so after an empty key the next run requests the
            // key list again.
            previousKey.value = key
            return
        }
        // The model is cleared only on a real switch: going from a to b clears it, while the first
        // key after an empty record keeps it.
        if (before.isNotEmpty() && before != key) modelState.value = ""
        actions.fetchResource("pickerModels", mapOf("keyId" to key))
        // The key is recorded only after the request returns, so a fetchResource that throws
        // leaves the old key in place.
        previousKey.value = key
    }
}
