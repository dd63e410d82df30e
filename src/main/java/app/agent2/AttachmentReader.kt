package app.agent2

import android.content.ContentResolver
import android.net.Uri
import app.agent.ConversationRepository
import app.state.StateController
import app.tasks.ActionHandler
import app.tasks.ChatDispatch
import app.tasks.ChatLambda
import app.tasks.TaskAction
import app.ui.screen.ComposeLambda
import app.tasks.UsageScreenLambda
import payment.ui.SelectionMenuAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class AttachmentReader(
    private val variant: ModelLimits,
    private val context: ContentResolver,
    private val source: Uri,
    private val filter: String,
    private val nameFlow: MutableState<String>,
    private val sizeFlow: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val owner: AccountSession,
) {
    suspend operator fun invoke() {
        variant.setExpanded(true)
        variant.setQuery(null)
        try {
            val picked = AttachmentUi.copyUriContent(context, source)
            // The read result is applied only if the filter still equals the current name and
            // sizeFlow is still true; otherwise it is discarded.
            if (filter == nameFlow.value && sizeFlow.value) {
                variant.selection.value = picked
            } else {
                // The attachment is no longer wanted, so wipe its content.
                picked.bytes.fill(0)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not report it as an
            // unreadable attachment.
            throw e
        } catch (e: Exception) {
            variant.setQuery("无法读取附件：请选择支持类型、非空且不超过10 MiB的文件")
        } finally {
            // The expanded flag is cleared on success, read failure and cancellation alike.
            variant.setExpanded(false)
        }
        // This runs after a failed read too, so any selection already current is retried;
        // cancellation never reaches it.
        variant.currentSelection()?.let { AttachmentUi.retryUpload(owner, variant, it, scope, sizeFlow) }
    }

    suspend fun runDefault(repository: ConversationRepository, composeLambda: ComposeLambda, selectionAction: payment.ui.SelectionMenuAction, notice: TaskAction, answer: TaskAction, controller: StateController, usageLambda: app.tasks.UsageScreenLambda, scope: CoroutineScope) {
                try {
                    val tracker = Ref.FloatRef()
                    ChatDispatch.runSuspending(repository, ChatLambda(answer, tracker, usageLambda.state, composeLambda, controller, notice, selectionAction, null))
                } catch (error: CancellationException) {
                    usageLambda.events?.trySend(ActionHandler)
                    // Cancellation is swallowed while the scope is still active; the event is sent
                    // either way.
                    if (!scope.isActive) throw error
                }
    }
}
