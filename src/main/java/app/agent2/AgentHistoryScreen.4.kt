package app.agent2

import app.network.RequestHandler
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import org.json.JSONArray
import org.json.JSONObject

// This file shows part of the class AgentHistoryScreen. This part holds the helpers that parse search
// results and points orders, fetch the points summary, format amounts, truncate text and scan tokens.
// Declarations the code uses from the rest of the program:
//   WebFetchSupport.toSafeHttpUrl(value: String)
//   SessionKey.instance.isValid(value: String): Boolean
//   RequestHandler.sendDefaulted(origin: String, method: String, path: String, session: Session): JSONObject
//   SavedSession.origin: String
//   SavedSession.token: Session
//   SearchHit(title: String, url: String, snippet: String)
//   SearchResult(query: String, results: List<SearchHit>)
//   RechargeOrder(id: String, status: String)
//   ToolException(errorCode: String)
abstract class AgentHistoryScreen internal constructor() {
    companion object {

        fun parseSearchResults(mediaType: String, query: String, body: ByteArray): SearchResult {
            if (body.size > 128 * 1024 || query.isBlank() || query.toByteArray(Charsets.UTF_8).size > 2_000) throw ToolException("SEARCH_UNAVAILABLE")
            val mimeType = mediaType.substringBefore(';').trim()
            if (!mimeType.equals("application/json", ignoreCase = true)) throw ToolException("SEARCH_UNAVAILABLE")
            val charset = mediaType.split(';').map(String::trim).firstOrNull { it.startsWith("charset=", ignoreCase = true) }?.substringAfter('=')?.trim()?.removeSurrounding("\"")?.lowercase()
            if (charset !in setOf(null, "utf-8", "utf8")) throw ToolException("SEARCH_UNAVAILABLE")
            val text = try {
                Charsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(body)).toString().removePrefix("\uFEFF")
            } catch (e: Exception) { throw ToolException("SEARCH_UNAVAILABLE") }
            val tokens = StringBuilder(); var position = 0
            while (position < text.length) {
                val char = text[position]
                // Only whitespace, strings and punctuation are accepted, so numbers, true, false
                // and null fail here. Each string collapses to a single 'S' token.
                when {
                    char in " \r\n\t" -> position++
                    char == '"' -> {
                        position++
                        var inString = false
                        while (position < text.length) {
                            val stringChar = text[position++]
                            when {
                                // The flag is set only at the closing quote, so text that ends
                                // inside a string is rejected after the loop.
                                stringChar == '"' -> { inString = true; break }
                                stringChar < ' ' -> throw ToolException("SEARCH_UNAVAILABLE")
                                stringChar == '\\' -> {
                                    if (position >= text.length) throw ToolException("SEARCH_UNAVAILABLE")
                                    when (val escaped = text[position++]) {
                                        'u' -> repeat(4) { if (position >= text.length || text[position++] !in "0123456789abcdefABCDEF") throw ToolException("SEARCH_UNAVAILABLE") }
                                        '"', '\\', '/', 'b', 'f', 'n', 'r', 't' -> Unit
                                        else -> throw ToolException("SEARCH_UNAVAILABLE")
                                    }
                                }
                            }
                        }
                        if (!inString) throw ToolException("SEARCH_UNAVAILABLE")
                        tokens.append('S')
                    }
                    char in "[]{}:," -> { tokens.append(char); position++ }
                    else -> throw ToolException("SEARCH_UNAVAILABLE")
                }
            }
            var cursor = 0
            // Advances the cursor and returns true only when the next token is the expected one.
            fun consume(char: Char): Boolean = cursor < tokens.length && tokens[cursor] == char && (cursor++ == cursor - 1)
            fun expectPair() { if (!consume('S') || !consume(':') || !consume('S')) throw ToolException("SEARCH_UNAVAILABLE") }
            if (!consume('[') ) throw ToolException("SEARCH_UNAVAILABLE")
            if (!consume(']')) {
                do {
                    if (!consume('{')) throw ToolException("SEARCH_UNAVAILABLE")
                    expectPair(); while (consume(',')) expectPair()
                    if (!consume('}')) throw ToolException("SEARCH_UNAVAILABLE")
                } while (consume(','))
                if (!consume(']')) throw ToolException("SEARCH_UNAVAILABLE")
            }
            if (cursor != tokens.length) throw ToolException("SEARCH_UNAVAILABLE")
            val array = try { JSONArray(text) } catch (e: Exception) { throw ToolException("SEARCH_UNAVAILABLE") }
            if (array.length() > 100) throw ToolException("SEARCH_UNAVAILABLE")
            val hits = mutableListOf<SearchHit>(); val seen = linkedSetOf<String>()
            for (index in 0 until array.length()) {
                val item = array.optJSONObject(index) ?: throw ToolException("SEARCH_UNAVAILABLE")
                // Description is optional but must be a string when present. && binds tighter than
                // ||, so it only adds a check when the key exists.
                if (item.opt("URL") !is String || item.opt("Title") !is String || item.opt("Snippet") !is String || item.has("Description") && item.opt("Description") !is String) throw ToolException("SEARCH_UNAVAILABLE")
                // An item whose URL is not a usable HTTP URL is dropped instead of failing the
                // search.
                val safe = runCatching { WebFetchSupport.toSafeHttpUrl(item.getString("URL")) }.getOrNull() ?: continue
                // Duplicates are detected by normalized URL, and the first occurrence is kept.
                if (!seen.add(safe.normalizedUrl)) continue
                val title = truncateText(240, item.getString("Title"))
                val snippet = truncateText(1_600, item.getString("Snippet").ifBlank { item.optString("Description", "") })
                // Once ten hits are kept, later items are skipped but still validated, so a
                // malformed item anywhere in the array still fails the whole call.
                if (title.isBlank() || hits.size >= 10) continue
                hits += SearchHit(title, safe.normalizedUrl, snippet)
            }
            return SearchResult(query, hits.toList())
        }

        fun truncateText(limit: Int, value: String): String {
            // Control characters are removed and the text is trimmed before the cut, which never
            // splits a surrogate pair. With limit 3, "ab😀" yields "ab".
            val clean = value.filterNot { it.code < 0x20 || it.code == 0x7F }.trim(); val end = minOf(clean.length, limit).let { if (it > 0 && it < clean.length && Character.isHighSurrogate(clean[it - 1]) && Character.isLowSurrogate(clean[it])) it - 1 else it }; return clean.substring(0, end)
        }

        fun formatAmount(value: String?): String {
            val decimal = value?.toBigDecimalOrNull() ?: return "0"
            if (decimal.signum() == 0) return "0.0"
            // Values are cut toward zero, not rounded: "12.345" gives "12.3", "-1.99" gives
            // "-1.9", "0.01234" gives "0.012".
            val scale = if (decimal.abs() >= BigDecimal.ONE) 1 else 3
            val rounded = decimal.setScale(scale, java.math.RoundingMode.DOWN)
            // Tiny non-zero values such as "0.0004" show as "<0.001", and negative ones get the
            // U+2212 minus sign.
            if (rounded.signum() == 0) return (if (decimal.signum() < 0) "\u2212" else "") + "<0.001"
            return rounded.toPlainString()
        }

        /**
         * Returns null when id or status is not a string, the id fails validation or differs from
         * expectedId, or method, kind, surface or status fall outside the listed values.
         */
        fun parsePointsOrder(expectedId: String?, data: JSONObject): RechargeOrder? = RechargeOrder(data.opt("id") as? String ?: return null, data.opt("status") as? String ?: return null).takeIf { SessionKey.instance.isValid(it.id) && (expectedId == null || it.id == expectedId) } ?.takeIf { data.opt("method") == "alipay" && data.opt("kind") == "points" && data.opt("checkoutSurface") == "android_app" && it.status in setOf("pending", "success", "closed", "paid_needs_review") }

        suspend fun fetchPointsSummary(handler: RequestHandler, saved: SavedSession, range: String): JSONObject {
            // The range is interpolated into the query, so only these three values are allowed;
            // anything else throws IllegalArgumentException.
            require(range in setOf("today", "7", "30"))
            val summary = handler.sendDefaulted(saved.origin, "GET", "/me/requests/summary?direction=consumption&range=$range&model=all", saved.token) as JSONObject
            val points = handler.sendDefaulted(saved.origin, "GET", "/me/points", saved.token) as JSONObject
            // The "today" range reads the "today" key, and the other ranges read "selected".
            return JSONObject().put("range", range).put("timeZone", "UTC+8").put("summary", summary.getJSONObject(if (range == "today") "today" else "selected")).put("points", points)
        }

    }

}
