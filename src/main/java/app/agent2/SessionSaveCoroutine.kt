package app.agent2

import coroutines.SuspendFrame
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import payment.ui.SelectionMenuAction

/**
 * Saves conversation for owner in the local history (its turns of the last seven days, in one
 * transaction of the store) under the controller's save lock. When the save of the current
 * session fails the chat shows the storage error. The result is whether it was saved.
 */
class SessionSaveCoroutine(
    private val client: ApiClient,
    private val generation: Long,
    private val owner: ConversationOwner,
    private val conversation: SavedConversation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        client.saveLock.withLock {
            val store = client.historyStore
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                store.runWithDispatcher("无法保存本地会话", SelectionMenuAction(store, owner, conversation, 7), Frame(continuation))
            }
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if (client.isCurrentSession(generation)) {
            client.dispatchState { it.copy(chat = it.chat.copy(storageError = "本地会话保存失败，当前内容可能无法恢复。请重试保存。")) }
        }
        false
    }

    /** The continuation as the store's compiled suspend method takes it. */
    private class Frame(private val continuation: Continuation<Any?>) : SuspendFrame<Any?>, Continuation<Any?> by continuation
}
