/*
 * Sends a remote session's draft text and images as one message. The invocation reads the agent,
 * session and draft from the controller and rejects the send through check when any precondition
 * fails. It then prepares and uploads each image in chunks before issuing message.send with the
 * collected attachment ids. A failure before message.send, or a ChatException2 from that send or
 * the following poll, discards every attachment registered so far and rethrows the original error.
 */
package app.agent2

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException

class SendMessageWithAttachments(private val controller: RemoteSessionController) : suspend (Long) -> Unit {
    override suspend operator fun invoke(sequence: Long) {
        val c = controller
        val agent = c.requireConnectedAgent()
        c.checkConnected()
        val session = c.requireSession()
        val draft = c.stateFlow.value.tabs.getDraft(agent, session.sessionId)
        val images = draft.images
        check(session.model == "alrevik") { "无法连接，请使用客户端代理的模型，本功能无法使用非客户端代理的模型会导致未知bug，请谅解。" }
        check(!c.stateFlow.value.hasPendingTabUpdate()) { "上一项操作仍在处理，请稍等。" }
        check(draft.text.isNotBlank() || images.isNotEmpty()) { "请输入消息或添加图片。" }
        check(!session.isBlocked()) { "请先恢复电脑上的原会话；草稿已保留。" }
        // A running session accepts input only with the "steer" capability; sessions in any other
        // status pass this check.
        check(session.status != "running" || session.hasCapability("steer")) {
            "当前智能体无法接收立即补充，请稍后重试。"
        }
        check(session.canSend()) { "当前会话尚不能输入，请在电脑端查看状态。" }
        check(images.isEmpty() || session.hasCapability("image")) { "当前执行器不支持图片。" }
        val ids = mutableListOf<String>()
        // Set once all attachments are uploaded; from then on only a rejected send discards them.
        var sendStarted = false
        try {
            images.forEach { image ->
                val prepared = JSONObject().put("name", image.name).put("mime", image.mime).put("size", image.data.size)
                val attachmentId = c.sendOperation(sequence, agent, "attachment.prepare", prepared, session)
                    .getJSONObject("result").getString("attachmentId")
                ids += ProtocolUtils.normalizeUuid(attachmentId)
                // ids.last() is this image's id, appended just above, so every chunk targets its
                // own attachment.
                ProtocolUtils.chunkBytes(image.data).forEach { part ->
                    c.sendOperation(sequence, agent, "attachment.upload", part.put("attachmentId", ids.last()), session)
                }
            }
            sendStarted = true
            val message = JSONObject().put("text", draft.text).apply {
                if (ids.isNotEmpty()) put("attachments", JSONArray(ids))
                // modelRevision is added only for idle or stopped sessions, and only when it is
                // non-null.
                if (session.status in setOf("idle", "stopped")) session.modelRevision?.let { put("modelRevision", it) }
            }
            c.sendOperation(sequence, agent, "message.send", message, session, draft.revision)
            c.pollRemoteHosts(sequence)
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            // After sending starts, only a ChatException2 triggers cleanup; other errors propagate
            // and leave the attachments in place.
            if (sendStarted && error !is ChatException2) throw error
            // Discard attachments that were already registered before the failure.
            ids.forEach { id ->
                try {
                    c.sendOperation(sequence, agent, "attachment.discard", JSONObject().put("attachmentId", id), session)
                } catch (cleanupError: Exception) {
                    if (cleanupError is CancellationException) throw cleanupError
                    // Cleanup is best effort; never displace or mask the original send failure.
                    c.updateState { it.copy(notice = "部分图片暂未确认清理。") }
                }
            }
            // For example, with two images where the second prepare fails, ids holds one id, so
            // one discard is sent and then the prepare error is rethrown.
            throw error
        }
    }
}
