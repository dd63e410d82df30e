/*
 * Executes an OkHttp call and turns its event-stream body into messages on outputChannel. A
 * non-success status becomes an ApiException, a single valid request-id header is sent as
 * RequestId, and any content type other than text/event-stream is rejected. scope.start is then
 * called, and the body is read in 8 KiB chunks through one SseParser until the scope finishes, the
 * stream ends, or a StreamStopException is raised. use closes the response and stream on every
 * exit.
 */
package app.agent2

import app.chat.ChatTask
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call

class SseResponseJob(
     private val client: Call,
     private val scope: ResponseStreamAssembler,
     private val outputChannel: ProducerScope<Any>
) {
    suspend fun invokeSuspend() {
        // Step 1: Perform the HTTP request
        client.execute().use { response ->
            if (!response.isSuccessful) {
                val code = response.code
                // For example, 408, 409, 3xx and 5xx are retriable, while 401 or 429 are not; 3xx
                // reaches this check because isSuccessful covers only 2xx.
                val isRetriable = code == 408 || code == 409 || code in 300..399 || code >= 500
                throw ApiException(
                    code,
                    null,
                    "智能体模型请求未完成，请核对授权与用量记录",
                    null,
                    false,
                    isRetriable
                )
            }

            // Step 2: Extract X-Alrevik-Request header
            val requestIdHeader = response.headers.values("X-Alrevik-Request")
            // An absent or repeated header, or a value that fails the UUID check, sends nothing.
            if (requestIdHeader.size == 1) {
                val maybeUuid = AttachmentUi.nullIfInvalidUuid(
                    requestIdHeader.single()
                )
                if (maybeUuid != null) {
                    val requestIdWrapper = RequestId(maybeUuid)
                    outputChannel.send(requestIdWrapper)
                }
            }

            // Step 3: Check content-type is "text/event-stream"
            val mediaType = response.body!!.contentType()
            // Parameters are dropped and case is folded, so "Text/Event-Stream; charset=utf-8"
            // passes.
            val typeSubtype = mediaType?.let { "${it.type}/${it.subtype}".lowercase(Locale.ROOT) }
            if (typeSubtype != "text/event-stream") {
                throw Preconditions.malformedResponse()
            }

            // Step 4: Notify scope start
            val startBlock = JsonCallCoroutine(outputChannel, 0)
            scope.start(startBlock)

            // Step 5: Read the body source and process in a loop
            val inputStream = response.body!!.source().inputStream()
            (inputStream.use { stream ->
                val sseParser = SseParser()
                val buffer = ByteArray(8192)

                // Checked before each read, so reading stops once the scope reports finished.
                while (!scope.finished) {
                    val bytesRead = stream.read(buffer)
                    if (bytesRead < 0) {
                        // End of stream processing
                        if (sseParser.lineBuffer.size() != 0 || sseParser.hasData || sseParser.eventType.isNotEmpty()) {
                            throw AttachmentUi.createReadOnlyItem("流式响应不完整或格式异常，结果与结算待核对")
                        }

                        Preconditions.checkInvariant(scope.finished)
                        break
                    }
                    // The parser uses the array's length, so only the bytes actually read are
                    // passed.
                    val chunk = buffer.copyOf(bytesRead)
                    // A new handler per chunk, while the parser and its state persist across
                    // chunks.
                    val handler = ChatTask(scope, outputChannel, null, 12)
                    try {
                        sseParser.feed(chunk, handler)
                    } catch (e: StreamStopException) {
                        // Stops reading and ends normally.
                        break
                    }
                }
            })
        }
    }


}
