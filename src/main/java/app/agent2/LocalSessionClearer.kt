/*
 * Two one-shot suspending actions delete or open a stored local conversation for an AccountSession
 * and hand the reloaded session list to the owner. Each captures a generation and a request
 * version when it is built. Before touching the owner's state, it checks that both still match, so
 * results of a superseded request are dropped. Storage work runs under owner.mutex, after waiting
 * for any pending quoteFlow or restoreTask. Failures become an error message in the chat state,
 * cancellation is rethrown, and a finally block clears the busy flag while the request is still
 * current.
 */
package app.agent2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class LocalSessionClearer(
    private val owner: AccountSession,
    private val generation: Long,
    private val version: Long,
    private val config: ConversationHistoryStore,
    private val settings: ConversationOwner,
    private val localId: String
) {
    suspend operator fun invoke() {
        try {
            try {
                // Waits for any running quoteFlow job to finish before deleting; a null job skips
                // the wait.
                owner.quoteFlow?.join()

                // Delete and reload share one lock hold, so the returned list already reflects the
                // deletion and no other locked storage work can run between them.
                val sessions = owner.mutex.withLock {
                    config.withStorage("\u672c\u5730\u4f1a\u8bdd\u6e05\u7406\u5931\u8d25") {
                        config.deleteSession(settings, localId)
                    }
                    config.withStorage("\u672c\u5730\u4f1a\u8bdd\u6e05\u7406\u5931\u8d25\uff0c\u65e0\u6cd5\u8bfb\u53d6\u8bb0\u5f55") {
                        config.loadSessions(settings)
                    }
                }

                // Publishes only if no newer session or request has replaced the one captured at
                // construction.
                if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                    owner.postUpdate { owner.onLocalSessionCleared(localId, sessions) }
                }
            } catch (exception: Exception) {
                if (exception is CancellationException) {
                    // On cancellation, the error text is set only while this coroutine is still
                    // active. The exception is always rethrown so cancellation keeps propagating.
                    if (coroutineContext.isActive && owner.isCurrentSession(generation) && owner.requestVersion == version) {
                        val value = owner.stateFlow.value
                        owner.stateFlow.value = value.copy(
                            chat = value.chat.copy(
                                localSessionError = "\u4f1a\u8bdd\u6b63\u5728\u66f4\u65b0\uff0c\u8bf7\u91cd\u8bd5\u672c\u5730\u4f1a\u8bdd\u3002"
                            )
                        )
                    }
                    throw exception
                }
                // Any other failure clears the busy flag and sets a retry message, again only for
                // the current request.
                if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                    val value = owner.stateFlow.value
                    owner.stateFlow.value = value.copy(
                        chat = value.chat.copy(
                            isLocalSessionBusy = false,
                            localSessionError = "\u672c\u5730\u4f1a\u8bdd\u5220\u9664\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002"
                        )
                    )
                }
            }
        } finally {
            // Runs on success, failure, cancellation and early return alike, so the busy flag
            // cannot stay set for a current request.
            if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                owner.stateFlow.value = owner.stateFlow.value.resetUiState()
            }
        }
    }
}

class LocalSessionOpener(
    private val owner: AccountSession,
    private val ready: Deferred<Boolean>?,
    private val generation: Long,
    private val version: Long,
    private val config: ConversationHistoryStore,
    private val settings: ConversationOwner,
    private val localId: String
) {
    suspend operator fun invoke() {
        val stateFlow = owner.stateFlow
        try {
            try {
                // Waits for any pending restore before reading storage.
                owner.restoreTask?.await()

                // Storage was not made available: only clear the busy flag.
                if (ready != null && !ready.await()) {
                    if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                        val value = stateFlow.value
                        stateFlow.value = value.copy(chat = value.chat.copy(isLocalSessionBusy = false))
                    }
                    return
                }

                // prepare() runs inside the lock before loading, so the session list is read from
                // prepared storage.
                val sessions = owner.mutex.withLock {
                    config.prepare()
                    config.withStorage("\u672c\u5730\u4f1a\u8bdd\u6e05\u7406\u5931\u8d25\uff0c\u65e0\u6cd5\u8bfb\u53d6\u8bb0\u5f55") {
                        config.loadSessions(settings)
                    }
                }

                // An unknown id throws AgentException, which the catch below turns into the
                // open-failure message.
                val session = sessions.firstOrNull { it.id == localId }
                    ?: throw AgentException(message = "\u4f1a\u8bdd\u5df2\u8fc7\u671f\u6216\u4e0d\u5b58\u5728")

                if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                    try {
                        // A failed close is only recorded in streamCloseFailed, so opening still
                        // proceeds.
                        owner.streamHandle.close()
                    } catch (exception: Exception) {
                        owner.streamCloseFailed = true
                    }
                    // Bumped before posting the update, so the new epoch marks the switch to the
                    // opened session.
                    owner.sessionEpoch += 1L
                    owner.postUpdate { owner.onLocalSessionOpened(session, sessions) }
                }
            } catch (exception: Exception) {
                if (exception is CancellationException) {
                    if (coroutineContext.isActive && owner.isCurrentSession(generation) && owner.requestVersion == version) {
                        val value = stateFlow.value
                        stateFlow.value = value.copy(
                            chat = value.chat.copy(
                                localSessionError = "\u4f1a\u8bdd\u6b63\u5728\u66f4\u65b0\uff0c\u8bf7\u91cd\u8bd5\u672c\u5730\u4f1a\u8bdd\u3002"
                            )
                        )
                    }
                    throw exception
                }
                if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                    val value = stateFlow.value
                    stateFlow.value = value.copy(
                        chat = value.chat.copy(
                            isLocalSessionBusy = false,
                            localSessionError = "\u4f1a\u8bdd\u65e0\u6cd5\u6253\u5f00\uff0c\u53ef\u80fd\u5df2\u8fc7\u671f\u6216\u5b58\u50a8\u635f\u574f\u3002\u8bf7\u91cd\u8bd5\u3002"
                        )
                    )
                }
            }
        } finally {
            if (owner.isCurrentSession(generation) && owner.requestVersion == version) {
                stateFlow.value = stateFlow.value.resetUiState()
            }
        }
    }
}

/**
 * Clears only isLocalSessionBusy and leaves any error message in place.
 */
private fun MobileState.resetUiState(): MobileState {
    return copy(chat = chat.copy(isLocalSessionBusy = false))
}
