/*
 * invoke starts save as a suspend block on the given continuation. save returns at once if a save
 * is already running. Otherwise it clears the old message and downloads the bytes with the current
 * identity. It checks their length against attachment.size, then writes them to uri on the IO
 * dispatcher, truncating what was there. Any failure deletes the document. A cancellation deletes
 * it under NonCancellable and rethrows, while other exceptions become the message. The finally
 * step zeroes the downloaded bytes and clears saving on every path.
 */
package app.agent2

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Saves a received ticket attachment into the document the person created for it: the bytes are
 * downloaded with the current session, must have the attachment's size, and are written to the
 * document. A failed save removes the document again and shows the reason; [saving] is set while
 * it runs. Launched as a coroutine body (the trailing continuation is the compiled form's).
 */
class SaveAttachmentCoroutine(
    private val client: ApiClient,
    private val attachment: TicketAttachment,
    private val saving: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val resolver: ContentResolver,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { save() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun save() {
        // A save already in progress makes this call return with nothing changed, and the finally
        // below is not reached because the try has not started.
        if (saving.value) return
        saving.value = true
        message.value = null
        var bytes: ByteArray? = null
        try {
            val token = client.currentIdentity ?: throw ApiException(401, "unauthorized", "请先登录", null, false, false, 0)
            val content = client.runPurchase { client.api.downloadAttachment(client.getDeviceId(), token, attachment.id) }
            bytes = content
            // Example: an attachment size of 2048 with 2000 downloaded bytes fails here, before
            // anything is written.
            if (content.size != attachment.size) throw IOException("附件内容与记录不符，未保存")
            withContext(Dispatchers.IO) {
                // Mode "wt" opens the document for writing with truncation, so a longer existing
                // document does not keep old trailing bytes.
                val out = resolver.openOutputStream(uri, "wt") ?: throw IOException("无法写入所选文件")
                out.use { it.write(content) }
            }
        } catch (e: CancellationException) {
            // This catch must come before the general one because CancellationException is itself
            // an Exception. NonCancellable lets the deletion still run inside an already cancelled
            // coroutine.
            withContext(NonCancellable + Dispatchers.IO) { discard() }
            throw e
        } catch (e: Exception) {
            withContext(Dispatchers.IO) { discard() }
            // API errors are described by describeError. Other errors use their message, or a
            // fixed retry text when the message is null or blank.
            val reason = if (e is ApiException) ApiClient.describeError(e) else e.message?.takeIf { it.isNotBlank() } ?: "请重试"
            message.value = "保存失败：$reason"
        } finally {
            // bytes is set only after the download succeeds, so a failed download leaves it null
            // and there is nothing to zero.
            bytes?.fill(0)
            saving.value = false
        }
    }

    /** The document holds nothing of the attachment: it is removed again. */
    private fun discard() {
        try {
            DocumentsContract.deleteDocument(resolver, uri)
        } catch (e: Exception) {
            // An empty document may stay where the provider refuses the deletion.
        }
    }
}
