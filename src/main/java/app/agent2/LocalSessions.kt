/*
 * Presents each history-store operation as a suspending function. deleteSession, loadSessions and
 * prepare each give runWithDispatcher an error message and an operation object. runWithDispatcher
 * hands the store's callback form a frame that resumes the caller with the outcome. withStorage
 * wraps failures the same way for a block the caller writes itself.
 */
package app.agent2

import android.database.sqlite.SQLiteDatabase
import app.functions.SwitchFunction
import app.tasks.ActionHandler
import coroutines.SuspendFrame
import functions.Fn1
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

// The local conversation history's operations as the local-session tasks call them: each opens the
// encrypted history database on the IO dispatcher under the store's lock, runs its block on it and
// closes it again; a failure is an IOException with the operation's message.

/** The history store under the name the save task casts its listener to. */
typealias SessionStore = ConversationHistoryStore

/** Runs block on the history database; a failure is an IOException with message. */
suspend fun ConversationHistoryStore.runWithDispatcher(message: String, block: Fn1): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        runWithDispatcher(message, block, object : SuspendFrame<Any?> {
            // The frame takes on the caller's context and resumes it directly, so the caller
            // continues with whatever result or failure the store reports.
            override val context: CoroutineContext
                get() = continuation.context

            override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
        })
    }

/** Runs block, a failure of which is reported as an IOException with message. */
suspend fun <T> ConversationHistoryStore.withStorage(message: String, block: suspend () -> T): T = try {
    block()
} catch (e: CancellationException) {
    // Cancellation is rethrown first because it is itself an Exception. Left to the branch below,
    // it would turn a cancelled caller into an IOException.
    throw e
} catch (e: Exception) {
    throw IOException(message, e)
}

/** Deletes the owner's conversation id (and frees its pages). */
suspend fun ConversationHistoryStore.deleteSession(owner: ConversationOwner, id: String) {
    // Kind 8 of ActionHandler receives the owner and the id, and the result of the run is
    // discarded.
    runWithDispatcher("本地会话存储不可用", ActionHandler(8, owner, id))
}

/**
 * The owner's conversations of the last seven days, newest first; a turn that was still running
 * when it was stored reads as interrupted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ConversationHistoryStore.loadSessions(owner: ConversationOwner): List<SavedConversation> =
    runWithDispatcher("本地会话存储不可用", ActionHandler(9, this, owner)) as List<SavedConversation>

/** Prunes every owner's turns older than seven days; conversations left empty are deleted. */
suspend fun ConversationHistoryStore.prepare() {
    runWithDispatcher("本地会话清理失败", SwitchFunction(6, this))
}
