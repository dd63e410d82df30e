/*
 * Loads a document from a granted uri and adds it to the selected items only while the request
 * that started it is still current. A request counts as current when settings is active, is the
 * same instance held in sessionFlow, and has a requestId equal to the captured start id. The
 * loading flag is raised at the start and lowered afterwards, and the error state is updated only
 * for a current request. invoke starts run() as the coroutine body.
 */
package app.agent2

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DocumentGrantFlow(
    private val store: DocumentStore,
    private val uri: Uri,
    private val settings: RequestCounter,
    private val pairSource: Pair<*, Long>,
    private val loadingFlag: MutableState<Boolean>,
    private val sessionFlow: MutableState<RequestCounter>,
    private val enabledFlag: MutableState<Boolean>,
    private val itemsFlow: MutableState<List<SelectedDocument>>,
    private val activeSession: MutableState<AccountSession?>,
    private val scopesFlow: MutableState<Set<String>>,
    private val errorFlow: MutableState<String?>,
    private val stateFlag: MutableState<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // Launched as a coroutine block (UriResultHandler): the block runs run().
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        // Captured before the await so a later request can be detected. If requestId moves from 5
        // to 6 during the load, the loaded entry is closed instead of kept.
        val startedAt = pairSource.second
        loadingFlag.value = true
        try {
            // The document is also discarded, with its key closed, when enabledFlag is true, even
            // for a current request.
            val document = store.loadFromUri(uri)
            // The document is only kept while this request is still the current one.
            if (!settings.active || settings !== sessionFlow.value || settings.requestId != startedAt || enabledFlag.value) store.closeEntry(document.key)
            else {
                // A new list is assigned so state observers see the change.
                itemsFlow.value = itemsFlow.value + document
                // Tool usage is recorded only when a session is active.
                activeSession.value?.addToolUsage(scopesFlow.value + "read_document")
                errorFlow.value = null
                stateFlag.value = false
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Uses the same currency checks as success but ignores enabledFlag.
            if (settings.active && settings === sessionFlow.value && settings.requestId == startedAt) errorFlow.value = "文档授权失败，请选择支持的纯文本文档并重试。"
        } finally {
            // Compares only activity and identity, not requestId.
            if (settings.active && settings === sessionFlow.value) loadingFlag.value = false
        }
    }
}
