/*
 * Splits a byte stream into newline-delimited JSON frames. feed appends bytes to a buffer that
 * persists between calls, and on each newline it decodes the buffered line and passes the object
 * to the handler. decode fails invalid UTF-8, trailing content and non-object values with
 * ENGINE_INVALID_MESSAGE. feed fails an over-long line with ENGINE_FRAME_TOO_LARGE.
 */
package app.stream

import app.agent2.JsonParser
import app.chat.FrameHandler
import app.engine.EngineSupport
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Cuts the bytes read from the engine's pipe into frames: one JSON object per newline-terminated
 * line of strict UTF-8, at most 1 MiB before the newline, the same limit the engine holds to.
 * The reader builds it as ChunkSink(3); kind 3 is that frame format, the only one the app reads.
 */
class ChunkSink(val kind: Int) {
    /**
     * Kept across feed calls, so a frame split over two reads is joined. It holds only the bytes
     * after the last newline.
     */
    private val line = ByteArrayOutputStream()

    /** Bytes of a frame whose newline has not arrived yet. */
    val bufferedBytes: Int
        get() = line.size()

    /**
     * Only the first length bytes are read, so the caller may reuse a larger buffer. One call can
     * emit several frames or none.
     */
    suspend fun feed(bytes: ByteArray, length: Int, handler: FrameHandler) {
        for (index in 0 until length) {
            val byte = bytes[index]
            // Byte 10 is the newline that ends a frame.
            if (byte.toInt() != 10) {
                // The newline is not counted, as on the engine's side.
                if (line.size() >= 1048576) throw EngineSupport.error("ENGINE_FRAME_TOO_LARGE", false)
                line.write(byte.toInt())
                continue
            }
            val frame = decode(line.toByteArray())
            // Reset before emitting, so the next frame starts empty even though handler.emit
            // suspends.
            line.reset()
            handler.emit(frame)
        }
    }

    private fun decode(bytes: ByteArray): JSONObject {
        try {
            // REPORT: malformed UTF-8 fails the frame instead of passing replacement characters.
            val text = Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
            // Strict scan first: exactly one JSON value must cover the whole line.
            val scanner = JsonParser(1, text)
            scanner.parseValue(0)
            scanner.skipSpacesAndTabs()
            // Example: {"a":1} passes, while {"a":1} x or two objects on one line leave position
            // short of the end and fail.
            if (scanner.position == text.length) {
                (JSONTokener(text).nextValue() as? JSONObject)?.let { return it }
            }
        } catch (error: Exception) {
            // Every decoding or parsing failure is reported with the same code, and the cause is
            // not kept.
            throw EngineSupport.error("ENGINE_INVALID_MESSAGE", false)
        }
        // Reached by a fully valid line that is not an object, such as [1] or 42.
        throw EngineSupport.error("ENGINE_INVALID_MESSAGE", false)
    }
}
