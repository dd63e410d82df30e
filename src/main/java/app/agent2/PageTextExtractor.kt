/*
 * Fetches a URL and turns its body into plain text. Bodies outside five text-like media types, or
 * with a charset other than UTF-8 or US-ASCII, are rejected. HTML and XHTML bodies lose their
 * script and style blocks, then every tag, and then runs of spaces or tabs. The result pairs
 * `request.h` with the media type and the text.
 */
package app.agent2

class PageTextExtractor(i: Int) {

    private val httpClient = w5.b_2(17)

    internal suspend fun extractText(url: String): RedactedWebpage {
        val (request, frame) = WebFetchSupport.fetchWithTimeout(
            url,
            n7.j_2.a,
            httpClient,
            StateReducer(1) as (app.net.HttpRequest) -> Boolean,
        )
        val contentType = frame.detail
            ?: throw ToolException("WEB_UNSUPPORTED_FORMAT")
        // For example, `"Text/HTML; charset=UTF-8"` becomes `"text/html"`.
        val mediaType = contentType.substringBefore(';').trim().lowercase()
        if (mediaType !in setOf("text/plain", "text/html", "text/markdown", "application/xhtml+xml", "application/json")) {
            throw ToolException("WEB_UNSUPPORTED_FORMAT")
        }

        // For example, `charset="UTF-8"` yields `utf-8`; a header with no charset yields null,
        // which is accepted.
        val charset = contentType
            .split(';')
            .map { it.trim() }
            .firstOrNull { it.startsWith("charset=", ignoreCase = true) }
            ?.substringAfter('=')
            ?.trim()
            ?.trim('"')
            ?.lowercase()
        if (charset !in setOf(null, "utf-8", "utf8", "us-ascii")) {
            throw ToolException("WEB_UNSUPPORTED_FORMAT")
        }
        // Kotlin bytes are signed, so any byte at or above 0x80 is negative and cannot be
        // US-ASCII.
        if (charset == "us-ascii" && frame.payload.any { it < 0 }) {
            throw ToolException("UNSUPPORTED_TEXT_ENCODING")
        }
        var text = WebFetchSupport.decodeUtf8Text(frame.payload)
        if (mediaType in setOf("text/html", "application/xhtml+xml")) {
            // The backreference removes a whole script or style element with its content, lazily
            // matched across lines. Tags longer than 8192 characters stay in place. Newlines
            // survive, since only spaces and tabs collapse.
            text = text
                .replace(
                    Regex(
                        "<(script|style)\\b[^>]*>.*?</\\1\\s*>",
                        setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL),
                    ),
                    " ",
                )
                .replace(Regex("<[^>]{0,8192}>"), " ")
                .replace(Regex("[ \\t]{2,}"), " ")
                .trim()
        }
        return RedactedWebpage(request.h, mediaType, text)
    }
}
