/*
 * Runs an HTTP call for a streamed inference reply and forwards what it reads to a producer
 * channel. A failed status becomes an ApiException whose message and retry flag come from
 * messageFor and isRetryable. If there is a valid request id, it is sent before the body is read.
 * An event-stream body is fed in chunks to an SseParser, whose events reach a StreamResponseParser
 * set to the request's protocol.
 */
package app.agent2

import app.chat.ChatTask
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call
import app.agent.StreamResponseParser
import java.util.Locale

class SseStreamReader(
    private val client: Call,
    private val protocolConfig: InferenceRequest,
    private val handler: ProducerScope<Any>,
) {
    suspend fun run() {
        val response = client.execute()
        response.use {
            if (!response.isSuccessful) {
                val code = response.code
                throw ApiException(code, message = messageFor(code), retryable = isRetryable(code))
            }
            // Only a header with exactly one value is used, so zero or repeated values are
            // ignored; a value that nullIfInvalidUuid returns null for is not sent.
            val requestIdHeaders = response.headers.values("X-Alrevik-Request")
            if (requestIdHeaders.size == 1) {
                val requestId = AttachmentUi.nullIfInvalidUuid(requestIdHeaders.single())
                if (requestId != null) {
                    handler.send(RequestId2(requestId))
                }
            }
            val mediaType = response.body!!.contentType()
            // Parameters are dropped and case is folded, so "Text/Event-Stream; charset=utf-8"
            // passes; a missing content type gives null and fails the check.
            val full = mediaType?.let { it.type + "/" + it.subtype }?.lowercase(Locale.ROOT)
            if (full != "text/event-stream") {
                throw AttachmentUi.createReadOnlyItem("服务未返回流式响应，结果与结算待核对")
            }
            val parser = SseParser()
            val eventSource = StreamResponseParser()
            eventSource.selection = protocolConfig.protocol
            val source = response.body!!.source()
            val stream = source.inputStream()
            stream.use {
                val buffer = ByteArray(8 * 1024)
                while (true) {
                    if (eventSource.selectionPending) {
                        break
                    }
                    val read = stream.read(buffer)
                    if (read < 0) {
                        // End of stream: leftover parser state or a missing final event means truncation
                        if (
                            parser.lineBuffer.size() != 0 ||
                            parser.eventType.length > 0 ||
                            parser.hasData
                        ) {
                            throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                        }
                        if (!eventSource.selectionPending) {
                            throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                        }
                        break
                    }
                    try {
                        // A short read is copied so the parser sees only the bytes read, for
                        // example 300 of 8192; a full read passes the buffer itself without
                        // copying.
                        val chunk = if (read == buffer.size) buffer else buffer.copyOf(read)
                        parser.feed(
                            chunk,
                            ChatTask(eventSource, handler, null, 14),
                        )
                    } catch (e: UnrecoverableStateException) {
                        // An unrecoverable parse state ends reading without an error and skips the
                        // end-of-stream checks.
                        break
                    }
                }
            }
        }
    }

    private fun messageFor(code: Int): String {
        // Exact codes are matched before ranges, so 404 gets its own message while 502 falls into
        // the 5xx text.
        return when (code) {
            401 -> "所选 API 密钥无效或已失效，请重新选择"
            403 -> "当前密钥没有调用权限，请核对模型授权"
            404 -> "所选模型或推理入口当前不可用"
            409 -> "本次请求已被处理或状态冲突，请核对用量记录，勿重复发送"
            429 -> "调用过于频繁或额度暂不可用，请稍后核对"
            in 300..399 -> "推理入口发生重定向，已停止请求"
            in 500..599 -> "推理服务暂不可用，结果与结算待核对"
            else -> "推理请求未完成，请核对输入与用量记录"
        }
    }

    private fun isRetryable(code: Int): Boolean {
        // 429 returns false, while 408 returns true even though messageFor gives it only the
        // generic text; 503 gives true.
        return code == 408 || code == 409 || code in 300..399 || code >= 500
    }
}
