/*
 * Reads a picked document into memory for the ticket draft and keeps it only if the draft still
 * wants it. The two-argument invoke starts the suspend invoke() as a coroutine under the caller's
 * continuation. During the read the variant is expanded with its query cleared, and the finally
 * block collapses it again. A failed read sets the query to a user-facing error, while
 * cancellation propagates.
 */
package app.agent2

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The read of a document picked for the ticket draft, launched as a coroutine body (the trailing
 * continuation is the compiled form's; the launch passes its own).
 */
class AttachmentReader(
    private val variant: SearchState,
    private val context: ContentResolver,
    private val source: Uri,
    private val filter: String,
    private val nameFlow: MutableState<String>,
    private val sizeFlow: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val owner: AccountSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(launchScope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { this() }).startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        variant.setExpanded(true)
        variant.setQuery(null)
        try {
            // Suspends until AttachmentUi.copyUriContent returns or resumes with the copied
            // upload; a failure it reports lands in the generic catch below.
            val picked = suspendCoroutineUninterceptedOrReturn<AttachmentUpload> { AttachmentUi.copyUriContent(context, source, it) }
            // The copy is kept only if filter still equals the current name and sizeFlow is true.
            // For example, a name changed during the read discards the bytes.
            if (filter == nameFlow.value && sizeFlow.value) {
                variant.selection.value = picked
            } else {
                // The attachment is no longer wanted, so wipe its content.
                picked.bytes.fill(0)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            variant.setQuery("无法读取附件：请选择支持类型、非空且不超过10 MiB的文件")
        } finally {
            // Runs on success, failure and cancellation, so the variant never stays expanded.
            variant.setExpanded(false)
        }
        // Runs only when no exception escaped. It consults getSelection() rather than picked.
        variant.getSelection()?.let { AttachmentUi.retryUpload(owner, variant, it, scope, sizeFlow as runtime.MutableState<*>) }
    }
}
