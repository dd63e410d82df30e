/*
 * An incremental parser for a server-sent-event byte stream. feed splits bytes into lines on CR,
 * LF or CRLF, and handleLine decodes each line as strict UTF-8, collects event and data fields,
 * and emits an SseFrame at each blank line once data has been seen. State carries across feed
 * calls, so one parser serves one stream, fed in order. Exceeding the 16 MiB total, 64 KiB line or
 * 256 KiB event limit throws.
 */
package app.agent2

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction

class SseParser {
    var firstLine = true
    val lineBuffer = ByteArrayOutputStream()

    /**
     * Raw bytes of the non-comment lines in the current event; reset at each blank line.
     */
    var eventBytes = 0
    var totalBytes = 0L

    // Track CRLF across chunk boundaries.
    var skipLf = false

    var eventType = ""
    val dataBuffer = StringBuilder()
    var hasData = false

    suspend fun feed(bytes: ByteArray, emit: suspend (SseFrame) -> Any?) {
        totalBytes += bytes.size
        // The whole chunk is counted before parsing, so a chunk that crosses the limit throws
        // before any of its bytes are read.
        if (totalBytes > 16777216) {
            throw AttachmentUi.createReadOnlyItem("流式响应超过总大小限制，已停止接收")
        }

        var i = 0
        while (i < bytes.size) {
            val b = bytes[i].toInt() and 0xff

            // After a CR, a following LF is skipped so CRLF ends one line, not two, even across
            // chunks: "a\r" then "\nb" yields the line "a", then continues with b.
            if (skipLf) {
                skipLf = false
                if (b == 10) { // '\n'
                    i++
                    continue
                }
            }

            when (b) {
                10, 13 -> { // '\n' or '\r'
                    // A CR or LF ends the line held in lineBuffer.
                    handleLine(emit)
                    skipLf = b == 13
                    i++
                }
                else -> {
                    // Checked before writing, so a line may hold 65536 bytes and the next byte
                    // throws.
                    if (lineBuffer.size() >= 65536) {
                        throw AttachmentUi.createReadOnlyItem("流式响应单行超过大小限制")
                    }
                    lineBuffer.write(b)
                    i++
                }
            }
        }
    }

    suspend fun handleLine(emit: suspend (SseFrame) -> Any?) {
        val payload = lineBuffer.toByteArray()
        lineBuffer.reset()

        var line = try {
            // REPORT makes bad bytes throw rather than be replaced; CR and LF never occur inside a
            // multibyte UTF-8 sequence, so splitting on them cannot cut a character.
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(payload))
                .toString()
        } catch (e: Exception) {
            throw AttachmentUi.createReadOnlyItem("流式响应不是有效 UTF-8")
        }

        if (firstLine) {
            firstLine = false
            // Accept optional UTF-8 BOM at stream start.
            line = line.removePrefix("\uFEFF")
        }

        if (line.isEmpty()) {
            if (hasData) {
                emit(
                    SseFrame(
                        eventType,
                        dataBuffer.toString().removeSuffix("\n")
                    )
                )
            }
            eventType = ""
            dataBuffer.setLength(0)
            hasData = false
            eventBytes = 0
            return
        }

        // Comment lines are ignored and do not count toward eventBytes.
        if (!line.startsWith(':')) {
            eventBytes += payload.size
            if (eventBytes > 262144) {
                throw AttachmentUi.createReadOnlyItem("流式响应事件超过大小限制")
            }

            // A line with no colon is a field name with an empty value, so a bare "data" adds an
            // empty line.
            val field = line.substringBefore(':')
            val value = if (line.contains(':')) {
                // Only one leading space is removed.
                line.substringAfter(':').removePrefix(" ")
            } else {
                ""
            }

            when (field) {
                "event" -> eventType = value
                "data" -> {
                    hasData = true
                    dataBuffer.append(value).append('\n')
                }
                else -> Unit
            }
        }
    }
}
