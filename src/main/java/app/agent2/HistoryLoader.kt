/*
 * Loads one page of at most 20 chat history messages for the current remote session, optionally
 * ending just before a given index, and checks every field of each reply. A reply either carries
 * the messages inline or, when it has a pageId, a chunked text payload that load keeps requesting
 * by byte offset until the whole JSON array is assembled. Every request passes ensureHistoryTarget
 * as its onSent callback, bound to the epoch, agent key and session captured at the start, so a
 * changed target ends the load with a CancellationException. Any failed check throws
 * IllegalArgumentException from require.
 */
package app.agent2

import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject

internal class HistoryLoader(
    private val repo: RemoteSessionController,
    private val before: Int?
) {
    /**
     * Returns the index of the page's first message together with the validated messages in order.
     * Because end must equal before, giving a new loader that start as before asks for the page
     * just older than this one.
     */
    suspend fun load(): Pair<Int, List<JSONObject>> {
        val epoch = repo.remoteEpoch
        val key = repo.requireConnectedAgent()
        val session = repo.requireSession()

        val firstRequest = JSONObject()
            .put("limit", 20)
        before?.let { firstRequest.put("before", it) }

        val first = repo.submitCommand(
            target = key,
            session = session,
            type = "session.history.read",
            json = firstRequest,
            onSent = { ensureHistoryTarget(repo, epoch, key, session) }
        )

        val start = first.getInt("start")
        val end = first.getInt("end")
        val total = first.getInt("total")
        // Without before, the page must end at the newest message. For example, with total 57 and
        // no before, end must be 57, start must lie between 37 and 56, and hasOlder must be true
        // because start is above 0.
        val requestedEnd = before ?: total
        require(
            first.getString("sessionId") == session.sessionId &&
                start >= 0 &&
                end >= start &&
                end - start <= 20 &&
                end <= total &&
                total <= 1_000_000 &&
                end == requestedEnd &&
                (end > start || end == 0) &&
                first.getBoolean("hasOlder") == (start > 0)
        )

        val messagesArray = if (!first.has("pageId")) {
            // An empty history (end 0) may send messages as null, which is read as an empty array.
            if (end == 0 && first.isNull("messages")) {
                JSONArray()
            } else {
                first.getJSONArray("messages")
            }
        } else {
            // Large pages arrive as text chunks that are reassembled into one JSON array.
            val pageId = ProtocolUtils.normalizeUuid(first.getString("pageId"))
            val totalBytes = first.getInt("totalBytes")
            // This bounds the assembled size, while each chunk must carry 1 to 4096 bytes.
            require(totalBytes in 2..8_388_608)
            val assembled = StringBuilder()
            var offset = 0
            var page = first
            while (true) {
                require(
                    page.getString("sessionId") == session.sessionId &&
                        page.getString("pageId") == pageId &&
                        page.getInt("start") == start &&
                        page.getInt("end") == end &&
                        page.getInt("total") == total &&
                        page.getBoolean("hasOlder") == (start > 0) &&
                        page.getInt("totalBytes") == totalBytes &&
                        page.getInt("offset") == offset &&
                        !page.has("messages")
                )
                val content = page.getString("content")
                // Offsets count UTF-8 bytes, not characters. A chunk holding "é" moves the offset
                // forward by 2.
                val contentBytes = content.toByteArray(Charsets.UTF_8).size
                require(contentBytes in 1..4096)
                val nextOffset = page.getInt("nextOffset")
                offset += contentBytes
                // The server's nextOffset must match the running byte count and must never pass
                // totalBytes.
                require(nextOffset == offset && offset <= totalBytes)
                assembled.append(content)
                // Stops once offset reaches totalBytes exactly. Otherwise it asks for the same
                // pageId from the new offset, with before fixed to end so the page range stays the
                // same.
                if (offset == totalBytes) break
                val next = JSONObject()
                    .put("limit", 20)
                    .put("before", end)
                    .put("pageId", pageId)
                    .put("offset", offset)
                page = repo.submitCommand(
                    target = key,
                    session = session,
                    type = "session.history.read",
                    json = next,
                    onSent = { ensureHistoryTarget(repo, epoch, key, session) }
                )
            }
            JSONArray(assembled.toString())
        }

        // The array must hold exactly one entry for each index from start up to end.
        require(messagesArray.length() == end - start)
        val messages = (0 until messagesArray.length()).map { index ->
            val message = messagesArray.getJSONObject(index)
            require(
                message.opt("text") is String &&
                    message.opt("role") is String &&
                    !message.getString("id").isBlank()
            )
            message
        }
        return Pair(start, messages)
    }

    companion object {
        @JvmStatic
        fun ensureHistoryTarget(
            repo: RemoteSessionController,
            epoch: Long,
            key: RemoteTarget,
            session: RemoteSession
        ) {
            // Runs checkIdentity against the epoch captured at the start of load, then compares
            // the live state with the captured agent key and session id.
            repo.checkIdentity(epoch)
            val state = repo.stateFlow.value
            if (
                !state.isExecutorAttached() ||
                !state.chatOpen ||
                state.buildTabKey() != key ||
                state.findCurrentSession()?.sessionId != session.sessionId
            ) {
                // Throwing CancellationException lets coroutine code treat a switched chat or
                // session as cancellation rather than as an ordinary failure.
                throw CancellationException("History target changed")
            }
        }
    }
}
