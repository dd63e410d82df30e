/*
 * Saves the session's pending quote to the local store under the session's save lock. run()
 * returns true after a save and false when nothing is pending or the save fails. The failure path
 * records a chat-level error only for the current session.
 */
package app.agent2

import app.tasks.ActionHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import payment.ui.SelectionMenuAction

class LocalSessionSaver(
    private val autoSave: Boolean,
    private val session: AccountSession,
    private val delayMs: Long,
    private val listener: EmptyMarker,
) {
    suspend fun run(): Boolean {
        return try {
            // Without autoSave the save waits 750 ms first.
            if (!autoSave) delay(750L)
            // With nothing pending, run() returns false without taking the lock.
            val pair = session.pendingQuote ?: return false
            session.saveLock.withLock {
                // A listener that is not a SessionStore throws here; the generic catch handles it,
                // so run() returns false.
                val store = listener as SessionStore
                store.runWithDispatcher("无法保存本地会话", SelectionMenuAction(store, pair.first, pair.second, 7))
            }
            // The follow-up action is dispatched only if delayMs still identifies the current
            // session.
            if (session.isCurrentSession(delayMs)) session.dispatchState(ActionHandler(16, session, pair.second))
            true
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (e: Exception) {
            if (session.isCurrentSession(delayMs)) {
                val state = session.stateFlow.value
                session.stateFlow.value = state.copy(chat = state.chat.copy(localSessionError = "本地会话保存失败，当前内容可能无法恢复。请重试保存。"))
            }
            false
        }
    }
}
