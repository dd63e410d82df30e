package app.agent2

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * Reads the owner's local conversations again (the list after the store pruned the expired ones)
 * and posts them, while the same session and request version still own the state.
 */
internal class LocalSessionListLoader(
    private val owner: ApiClient,
    private val readyCheck: e7.a0_2?,
    private val parser: Long,
    private val initMsg: Long,
    private val netCfg: ConversationHistoryStore,
    private val checkoutSession: ConversationOwner,
) {
    companion object {
        /**
         * Clears the chat's streamingImageAttachment flag and leaves the rest of the state as it is.
         */
        @JvmStatic
        fun resetUiState(agentSession: AgentSession): AgentSession {
            return agentSession.copy(
                chat = agentSession.chat.copy(
                    streamingImageAttachment = false,
                ),
            )
        }
    }

    suspend fun invokeSuspend() {
        val flow = owner
        try {
            // Wait for any conversation save in flight first
            flow.quoteFlow?.join()
            // A null readyCheck, or a null result from it, counts as true.
            val asyncDeferred: Boolean = (readyCheck?.p() as Boolean?) ?: true

            // The lock is taken only after the checkout wait, and released in finally so a failed
            // read or clear never leaves it held.
            flow.mutex.lock()
            val records: List<*>
            try {
                val store = netCfg
                store.prepare()
                records = store.withStorage("本地会话清理失败，无法读取记录") {
                    store.loadSessions(checkoutSession)
                }
            } finally {
                flow.mutex.unlock()
            }

            // Guard: only update state if this coroutine is still the active one
            if (flow.isCurrentSession(parser) && flow.requestVersion == initMsg) {
                flow.dispatchState(ConversationUpdater(flow, records, asyncDeferred))
            }
        } catch (e: CancellationException) {
            // The retry message is set only while this coroutine is still active and its request
            // is still current; the exception is rethrown either way.
            if (coroutineContext.isActive && flow.isCurrentSession(parser) && flow.requestVersion == initMsg) {
                val currentState = flow.stateFlow.value
                flow.stateFlow.value = currentState.copy(
                    chat = currentState.chat.copy(
                        localErrorMessage = "会话正在更新，请重试本地会话。",
                    ),
                )
            }
            throw e
        } catch (e: Exception) {
            // Other failures are not rethrown; they only set an error for the current request.
            if (flow.isCurrentSession(parser) && flow.requestVersion == initMsg) {
                val currentState = flow.stateFlow.value
                flow.stateFlow.value = currentState.copy(
                    chat = currentState.chat.copy(
                        streamingImageAttachment = false,
                        localErrorMessage = "本地会话读取或清理失败，请重试；不会重发推理。",
                    ),
                )
            }
        } finally {
            // Only reset UI state for the latest request
            if (flow.isCurrentSession(parser) && flow.requestVersion == initMsg) {
                flow.stateFlow.value = resetUiState(flow.stateFlow.value)
            }
        }
    }
}
