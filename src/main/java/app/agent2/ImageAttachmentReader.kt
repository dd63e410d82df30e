/*
 * Downloads one sent image attachment from the remote agent in checked chunks and returns it as a
 * RemoteImage. Every step rereads the shared RemoteSessionController state. Identity checks run
 * before loading history, before each chunk request and after assembly, so a change of epoch,
 * target or session aborts the read.
 */
package app.agent2

import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.concurrent.CancellationException
import kotlinx.coroutines.*
import org.json.JSONObject

class ImageAttachmentReader(private val owner: RemoteSessionController, private val attachmentId: String) {
    /**
     * Throws IllegalStateException for an unknown, unsent or malformed image.
     */
    suspend fun read(): RemoteImage {
        val epoch = owner.remoteEpoch
        val agent = owner.requireConnectedAgent(); val session = owner.requireSession()
        var turns = jsonObjectsOf(session.turns)
        // The reference must be in the current snapshot and belong to this session.
        val ref = owner.stateFlow.value.snapshot?.attachments?.firstOrNull { jsonString("id", "", it) == attachmentId && jsonString("sessionId", "", it) == session.sessionId } ?: throw IllegalStateException("此图片不属于当前会话或已过期。")
        if (ref.opt("ready") != true) throw IllegalStateException("此图片尚未发送或不可读取。")
        // When no turns are loaded but the session has some, fetches history with a three-minute
        // limit.
        if (turns.isEmpty() && session.count > 0) turns = withTimeout(180_000L) { HistoryLoader(owner, null).load() }.second
        checkStillCurrent(owner, epoch, agent, session)
        if (turns.none { ProtocolUtils.toStringList(it.optJSONArray("attachments")).contains(attachmentId) }) throw IllegalStateException("此图片尚未发送或不可读取。")
        val declaredSize = ref.optLong("size", -1L); val mime = jsonString("mime", "", ref)
        // A missing size reads as -1 and fails the 1 B to 4 MiB range.
        if (declaredSize !in 1L..4_194_304L || mime !in setOf("image/png", "image/jpeg", "image/gif", "image/webp")) throw IllegalStateException("图片格式或大小超出限制。")
        // toInt cannot overflow because the size is at most 4,194,304.
        val bytes = ByteArrayOutputStream(declaredSize.toInt())
        // Each chunk must match the image's identity and continue exactly where the previous one ended
        while (bytes.size() < declaredSize) {
            checkStillCurrent(owner, epoch, agent, session)
            currentCoroutineContext().ensureActive()
            // The requested offset is the number of bytes received so far.
            val data = owner.submitCommand(agent, session, "attachment.read", JSONObject().put("attachmentId", ProtocolUtils.normalizeUuid(attachmentId)).put("offset", bytes.size())) { checkStillCurrent(owner, epoch, agent, session) }
            if (jsonString("attachmentId", "", data) != attachmentId || jsonString("mime", "", data) != mime || data.optLong("size", -1L) != declaredSize || data.optLong("offset", -1L) != bytes.size().toLong()) throw IllegalStateException("图片分块身份或位置无效。")
            val text = data.getString("content")
            // 21,848 is the Base64 length of 16,384 bytes (5,462 groups × 4 characters).
            if (text.length > 21_848) throw IllegalStateException("图片分块超出大小限制。")
            val chunk = Base64.getDecoder().decode(text)
            // For a declared size of 40,000, valid chunks are 16,384, 16,384 and 7,232.
            if (chunk.isEmpty() || chunk.size > 16_384 || bytes.size() + chunk.size > declaredSize) throw IllegalStateException("图片分块长度无效。")
            // For the third of those chunks, the offset is 32,768, nextOffset must be 40,000 and
            // final must be true.
            if (data.optLong("nextOffset", -1L) != bytes.size().toLong() + chunk.size || data.opt("final") != (bytes.size() + chunk.size == declaredSize.toInt())) throw IllegalStateException("图片分块次序无效。")
            bytes.write(chunk)
        }
        // The type detected from the bytes must equal the declared mime.
        val image = bytes.toByteArray(); if (ProtocolUtils.detectMimeType(image) != mime) throw IllegalStateException("图片内容与格式不一致。")
        checkStillCurrent(owner, epoch, agent, session)
        return RemoteImage(attachmentId, jsonString("name", "图片", ref), mime, image)
    }

    companion object {
        // Aborts the read once the connection epoch, the target or the current session has changed
        @JvmStatic
        fun checkStillCurrent(controller: RemoteSessionController, epoch: Long, agent: RemoteTarget, session: RemoteSession) { controller.checkIdentity(epoch); val current = controller.stateFlow.value; if (current.buildTabKey() != agent || current.findCurrentSession()?.sessionId != session.sessionId) throw CancellationException("Image target changed") }
    }
}
