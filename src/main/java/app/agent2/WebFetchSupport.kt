/*
 * Checks HTTPS URLs, fetches them and turns the result into a size-bounded tool result. A raw URL
 * goes through string checks, URI checks, a normalized host-name blocklist and a literal-IP check
 * in toSafeHttpUrl. fetchWithTimeout then resolves each hop's host, refuses any non-public answer,
 * sends on the io dispatcher and re-checks every redirect target. decodeUtf8Text and
 * limitOutputSize turn bytes into text whose serialized result stays within 64 KiB, and every
 * failure is a ToolException carrying a fixed code string.
 */
package app.agent2

import app.agent.ClientApi
import app.coroutines.CoroutineDispatcherHolder
import app.json.jsonObjectOf
import app.net.DnsResolver
import app.net.HttpRequest
import app.net.HttpUrlBuilder
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import java.util.Locale
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

object WebFetchSupport {
    /**
     * No core threads and at most two daemon threads, which are dropped after 30 seconds idle; a
     * SynchronousQueue holds no tasks, so a third concurrent submission is rejected by the default
     * policy instead of waiting.
     */
    val executor: ThreadPoolExecutor = ThreadPoolExecutor(0, 2, 30L, TimeUnit.SECONDS, SynchronousQueue(), DaemonThreadFactory())

    /**
     * The message comes first and the condition second, the reverse of Kotlin's standard require;
     * the message becomes the exception's code.
     */
    fun require(message: String, condition: Boolean) {
        if (!condition) throw ToolException(message)
    }

    fun requireValid(ok: Boolean) {
        require("INVALID_ARGUMENTS", ok)
    }

    fun toSafeHttpUrl(raw: String): HttpRequest {
        // Caps length at 2000 and refuses spaces, control characters and backslashes, so none of
        // them reach either parser below.
        require("WEB_TARGET_BLOCKED", raw.length <= 2000 && raw.none { it.code <= 0x20 || it == '\\' })
        val uri = try { URI(raw) } catch (_: Exception) { throw ToolException("WEB_TARGET_BLOCKED") }
        // The port must be absent (-1) or 443, so a URL on port 8443 fails here; user info and
        // fragments are refused too.
        require("WEB_TARGET_BLOCKED", uri.scheme == "https" && !uri.host.isNullOrBlank() && uri.rawUserInfo == null && uri.rawFragment == null && uri.port in setOf(-1, 443))
        // Both URI and HttpUrlBuilder must accept the string; the builder's normalized form is
        // what gets checked and returned.
        val normalized = (try { HttpUrlBuilder().also { it.parse(null, raw) }.build() } catch (_: IllegalArgumentException) { null }) ?: throw ToolException("WEB_TARGET_BLOCKED")
        // Lowercasing and dropping one trailing dot make "LOCALHOST." compare equal to
        // "localhost".
        val host = normalized.host.lowercase(Locale.ROOT).removeSuffix(".")
        require("WEB_TARGET_BLOCKED", host != "localhost" && !host.endsWith(".localhost") && !host.endsWith(".local") && !host.endsWith(".internal") && !host.endsWith(".home.arpa"))
        parseIpAddress(normalized.host)?.let { require("WEB_TARGET_BLOCKED", isPublicAddress(it)) }
        return normalized
    }

    // Only literal IP hosts are parsed; names return null and are resolved later
    fun parseIpAddress(host: String): InetAddress? {
        // A colon marks an IPv6 literal and digits-and-dots an IPv4 one, so "example.com" returns
        // null here; a literal that getByName rejects throws rather than returning null.
        if (!host.contains(':') && !Pattern.compile("[0-9.]+").matcher(host).matches()) return null
        return try { InetAddress.getByName(host) } catch (_: Exception) { throw ToolException("WEB_TARGET_BLOCKED") }
    }

    suspend fun resolveAddresses(resolver: DnsResolver, host: String): List<InetAddress> {
        // The lookup is bounded at 5 seconds, and the null from the timeout becomes
        // WEB_DNS_TIMEOUT.
        val addresses = withTimeoutOrNull(5_000L) { resolver.lookupHost(host) } ?: throw ToolException("WEB_DNS_TIMEOUT")
        // Every returned address must be public, not just the first; an empty list or more than 32
        // entries is refused.
        require("WEB_TARGET_BLOCKED", addresses.isNotEmpty() && addresses.size <= 32 && addresses.all(::isPublicAddress))
        return addresses
    }

    // Rejects local, private, shared, reserved and documentation address ranges
    fun isPublicAddress(address: InetAddress): Boolean {
        if (address.isAnyLocalAddress || address.isLoopbackAddress || address.isLinkLocalAddress || address.isSiteLocalAddress || address.isMulticastAddress) return false
        // Masking turns Kotlin's signed bytes into 0..255, so byte -64 reads as 192.
        val bytes = address.address.map { it.toInt() and 255 }
        return when (bytes.size) {
            4 -> {
                val (a, b, c) = bytes
                // With a=100 and b=64 the shared range is hit and the address is refused; a < 224
                // also excludes 240/4 and the broadcast address.
                a != 0 && a != 10 && a != 127 && a < 224 && !(a == 100 && b in 64..127) && !(a == 169 && b == 254) &&
                    !(a == 172 && b in 16..31) && !(a == 192 && (b == 168 || (b == 0 && c in setOf(0, 2)) || (b == 88 && c == 99))) &&
                    !(a == 198 && (b in 18..19 || (b == 51 && c == 100))) && !(a == 203 && b == 0 && c == 113)
            }
            16 -> {
                val b0 = bytes[0]
                // Only global unicast (2000::/3) is allowed
                if (b0 and 0xe0 != 0x20) return false
                // Rejects 2001::/23, 2001:db8::/32, 2002::/16 and 3fff::/20; for example, bytes
                // 0x20 0x01 0x0d 0xb8 fail the first clause.
                !(b0 == 0x20 && bytes[1] == 1 && (bytes[2] <= 1 || (bytes[2] == 0x0d && bytes[3] == 0xb8))) &&
                    !(b0 == 0x20 && bytes[1] == 2) && !(b0 == 0x3f && bytes[1] == 0xff && bytes[2] and 0xf0 == 0)
            }
            else -> false
        }
    }

    /**
     * The whole chain, DNS included, shares one 25-second budget, and expiry becomes WEB_TIMEOUT;
     * success returns the final request with its 200 frame.
     */
    suspend fun fetchWithTimeout(
        url: String,
        resolver: DnsResolver,
        networkDispatcher: CoroutineDispatcherHolder,
        allowRedirect: (HttpRequest) -> Boolean
    ) = withTimeoutOrNull(25_000L) {
        var current = toSafeHttpUrl(url)
        val seen = LinkedHashSet<String>()
        // The first request plus at most four redirects
        repeat(5) {
            // Revisiting an exact URL string ends the loop with WEB_REDIRECT_LIMIT before the
            // fifth hop.
            require("WEB_REDIRECT_LIMIT", seen.add(current.url))
            // Each hop is resolved again, and its checked address list is handed to ClientApi
            // together with the request.
            val addresses = resolveAddresses(resolver, current.host)
            val request = ClientApi(current, addresses)
            val frame = withContext(networkDispatcher.io) {
                sendChatRequest(request)
            }
            // Size is checked before status, so an oversized redirect body also fails.
            require("TOOL_INPUT_TOO_LARGE", frame.payload.size <= 131072)
            if (frame.code in setOf(301, 302, 303, 307, 308)) {
                val location = frame.message ?: throw ToolException("WEB_TARGET_BLOCKED")
                // A relative Location resolves against current, and the result then passes through
                // toSafeHttpUrl like the first URL.
                val next = (try { HttpUrlBuilder().also { it.parse(current, location) } } catch (_: IllegalArgumentException) { null })?.build() ?: throw ToolException("WEB_TARGET_BLOCKED")
                val safeNext = toSafeHttpUrl(next.url)
                require("WEB_TARGET_BLOCKED", allowRedirect(safeNext))
                current = safeNext
            } else {
                // Any other status, such as 204 or 404, fails.
                require("WEB_HTTP_ERROR", frame.code == 200)
                return@withTimeoutOrNull Pair(current, frame)
            }
        }
        // Reached only after five redirect responses in a row.
        throw ToolException("WEB_REDIRECT_LIMIT")
    } ?: throw ToolException("WEB_TIMEOUT")

    /**
     * REPORT makes malformed bytes throw instead of becoming U+FFFD; a leading BOM is dropped; NUL
     * and control characters other than CR, LF and tab are refused.
     */
    fun decodeUtf8Text(bytes: ByteArray): String = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(bytes))
            .toString()
            .removePrefix("\uFEFF")
            .also { text -> require("UNSUPPORTED_TEXT_ENCODING", text.none { it.code == 0 || (it.code < 0x20 && it !in "\r\n\t") }) }
    } catch (error: ToolException) {
        // Rethrown unchanged, so the generic handler below does not wrap it.
        throw error
    } catch (_: Exception) {
        throw ToolException("UNSUPPORTED_TEXT_ENCODING")
    }

    // Binary search for the longest text prefix whose result still fits in the limit
    fun limitOutputSize(text: String, source: JSONObject): JSONObject {
        val limit = 64 * 1024
        var low = 0
        // A prefix longer than 64K code units would serialize to more than 64K bytes, so the
        // search never needs to test one.
        var high = text.length.coerceAtMost(limit)
        while (low < high) {
            // Rounding up keeps the loop moving: with low 0 and high 1, it tests 1 and then sets
            // either low to 1 or high to 0.
            val candidate = low + (high - low + 1) / 2
            val result = buildTruncatedPayload(text, source, candidate)
            // Counts UTF-8 bytes of the full nested JSON, escapes included, so quotes and
            // non-ASCII characters cost more than one byte each.
            if (result.toString().toByteArray(Charsets.UTF_8).size <= limit) {
                low = candidate
            } else {
                high = candidate - 1
            }
        }
        // If even an empty text is too large because source is big, the check below fails.
        val result = buildTruncatedPayload(text, source, low)
        require("TOOL_OUTPUT_TOO_LARGE", result.toString().toByteArray(Charsets.UTF_8).size <= limit)
        return result
    }

    fun buildTruncatedPayload(text: String, source: JSONObject, codeUnits: Int): JSONObject {
        // Never cut a surrogate pair in half
        val safeLength = if (codeUnits > 0 && codeUnits < text.length && text[codeUnits - 1].isHighSurrogate() && text[codeUnits].isLowSurrogate()) codeUnits - 1 else codeUnits
        return JSONObject()
            .put("source", source)
            .put("untrusted", true)
            .put("truncated", safeLength < text.length)
            .put("text", text.substring(0, safeLength))
            .toToolResult(false)
    }

    /**
     * The payload is stringified into one text item, so the result nests escaped JSON.
     */
    fun JSONObject.toToolResult(isError: Boolean): JSONObject = JSONObject()
        .put("content", JSONArray().put(jsonObjectOf("type", "text").put("text", this.toString())))
        .put("isError", isError)

    /**
     * Drops control characters and DEL, keeps 200 characters, and falls back to "Selected
     * document" when nothing visible remains.
     */
    fun cleanTitle(value: String): String = value.filter { it.code >= 0x20 && it.code != 0x7f }.take(200).ifBlank { "Selected document" }

    fun readLimitedBytes(input: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            // Checked before writing, so at most 131072 bytes are kept and a stream one byte
            // longer fails.
            require("TOOL_INPUT_TOO_LARGE", output.size() + read <= 128 * 1024)
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    }

    // Too deep nesting counts as sensitive
    fun hasSensitiveKey(depth: Int, value: Any?): Boolean {
        if (depth > 32) return true
        // Keys are lowercased with underscores and hyphens removed, so "API_KEY" and "Api-Key"
        // both match "apikey"; arrays recurse into each element.
        when (value) {
            is JSONObject -> value.keys().asSequence().forEach { key ->
                if (key.lowercase().replace("_", "").replace("-", "") in setOf("apikey", "authorization", "cookie", "password", "token", "accesstoken", "refreshtoken", "secret", "privatekey") || hasSensitiveKey(depth + 1, value.opt(key))) return true
            }
            is JSONArray -> (0 until value.length()).any { hasSensitiveKey(depth + 1, value.opt(it)) }.let { if (it) return true }
        }
        return false
    }
}
