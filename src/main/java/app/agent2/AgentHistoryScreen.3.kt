package app.agent2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.support.SwitchFunction1
import app.tasks.ActionHandler
import app.tasks.ClickHandler
import app.tasks.UsageScreenLambda

import java.io.IOException
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.ThreadPoolExecutor

import org.json.JSONException

// ─────────────────────────────────────────────────────────────────────────────
// SecretSheet
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun showSecretSheet(secret: Session, onDismiss: () -> Unit) {
        val ctx        = LocalContext.current
        // Keyed on the secret, so opening another secret resets the copied flag and the held key
        // characters.
        val copied     = remember(secret) { mutableStateOf(false) }
        val keyChars   = remember(secret) { mutableStateOf<CharArray?>(null) }
        val bundleJob  = remember(ctx, keyChars) { ActionHandler(25, ctx, keyChars) }

        DisposableEffect(secret, bundleJob)

        val doCopyBundle = remember(ctx, secret, copied, keyChars) {
                MultiTaskLambda(secret, ctx, copied, keyChars)
        }
        AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton    = IconSlotLambda(doCopyBundle, 1),
                dismissButton    = IconSlotLambda(onDismiss, 2),
                title            = secretDialogTitle,
                text             = UsageScreenLambda(secret, doCopyBundle, copied, 9),
                properties       = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn),
        )
}

// ─────────────────────────────────────────────────────────────────────────────
// HeaderRow
// ─────────────────────────────────────────────────────────────────────────────
@Composable
fun showHeaderRow() {
        val color          = MaterialTheme.colorScheme.onSurfaceVariant
        val interactSource = remember { SwitchFunction1(16) }
        val rowMod         = Modifier.size(22.dp).semantics(false) { interactSource(this) }
        val ripple         = remember(color) { ClickHandler(2, color) }
        Canvas(rowMod, ripple)
}

@Throws(ToolException::class, IOException::class, JSONException::class)
fun buildSearchResultJson(result: SearchResult, requestedQuery: String): org.json.JSONObject {
        // A result for a different query, or with more than 10 entries, is refused outright rather
        // than trimmed.
        if (result.query != requestedQuery || result.results.size > 10)
                throw ToolException("SEARCH_UNAVAILABLE")
        val executor: ThreadPoolExecutor = WebFetchSupport.executor
        val provider   = truncateText(100, "Wiby")
        if (provider.isBlank()) throw ToolException("SEARCH_UNAVAILABLE")
        val endpoint   = WebFetchSupport.toSafeHttpUrl("https://wiby.me/json/").url
        val seenUrls   = LinkedHashSet<String>()
        val results    = org.json.JSONArray()
        result.results.forEach { r ->
                val url = WebFetchSupport.toSafeHttpUrl(r.url).url
                // URLs are compared after normalising, so two raw links that normalise to the same
                // URL fail the whole result rather than one being dropped.
                if (!seenUrls.add(url)) throw ToolException("SEARCH_UNAVAILABLE")
                val title   = truncateText(240, r.title)
                if (title.isBlank()) throw ToolException("SEARCH_UNAVAILABLE")
                results.put(
                        org.json.JSONObject()
                                .put("title",   title)
                                .put("url",     url)
                                .put("snippet", truncateText(1_600, r.snippet))
                )
        }
        val source = org.json.JSONObject()
                .put("kind",     "web_search")
                .put("provider", provider)
                .put("endpoint", endpoint)
                .put("query",    requestedQuery)
        if (provider == "Wiby") {
                // For Wiby the normalised endpoint must match this exact text, or the search is
                // refused.
                if (endpoint != "https://wiby.me/json/") throw ToolException("SEARCH_UNAVAILABLE")
                source.put("url",      "https://wiby.me/")
                        .put("coverage", "小型、经典与个人网页索引，不代表完整全网或实时新闻搜索")
        }

        return org.json.JSONObject()
                .put("source",     source)
                .put("untrusted",  true)
                .put("results",    results)
}

fun filterApprovedLlms(device: org.json.JSONObject?): List<org.json.JSONObject> {
        if (device == null
                || device.optBoolean("paused")
                || device.optBoolean("expired")
                || (device.has("revoked_at") && !device.isNull("revoked_at"))) return emptyList()
        return device.optJSONArray("models").objects().filter { model ->
                model.optString("modelType") == "llm"
                        && model.optBoolean("online")
                        && model.optString("status") == "approved"
        }
}

/**
 * Every failure, including a failed require, comes back as null rather than an exception.
 */
fun decodePngDataUrl(dataUrl: String): Bitmap? = try {
        // The length cap is checked before Base64 decoding, so oversized input never gets decoded.
        require(dataUrl.startsWith("data:image/png;base64,") && dataUrl.length < 200_000)
        val bytes = Base64.decode(
                dataUrl.substringAfter(','),
                Base64.DEFAULT,
        )
        // Reads only the header first, so a large image is rejected before any pixels are
        // allocated. Unreadable data leaves outWidth at -1, which fails the range check below.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        require(
                bounds.outWidth  in 1..600 &&
                        bounds.outHeight in 1..240
        )
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
} catch (e: Exception) {
        null
}

@Throws(MalformedURLException::class, URISyntaxException::class)
fun buildApiUrl(origin: String, path: String): URL {
        val uri = URI(origin)
        // The origin must be a bare scheme and host, optionally with a port and a lone "/", before
        // the allow-list is consulted.
        require(uri.host != null && uri.rawUserInfo == null && uri.rawQuery == null && uri.rawFragment == null)
        val rawPath = uri.rawPath
        require(rawPath.isNullOrEmpty() || uri.rawPath == "/")
        require(allowedApiOrigins().contains(origin)) { "不支持的 API 入口" }
        // Path must be a single absolute path without fragments, backslashes or control characters
        require(
                path.startsWith('/') && !path.startsWith("//") && !path.contains('#') && !path.contains('\\')
                        && path.none { it < ' ' }
        )
        // Reject dot segments, including percent-encoded dots and slashes
        val segments = path.substringBefore('?').split('/')
        require(segments.none {
                it == "." || it == ".." || it.contains("%2e", ignoreCase = true) || it.contains("%2f", ignoreCase = true)
        })
        return URL(origin.trimEnd('/') + "/api/v1" + path)
}

fun pickCharityModelPairs(
        hosts: List<org.json.JSONObject>,
): Pair<String, String>? {
        val charity = hosts.filter { device ->
                device.optString("systemKind") == "charity"
        }

        val pairs = charity.flatMap { host ->
                filterApprovedLlms(host)
                        .filter { model -> model.optString("model").equals("spark-2.6-4B", ignoreCase = true) }
                        .map { model ->
                                Pair(idOf(host), idOf(model))
                        }
        }
        // The first matching model of the first matching host in list order wins; null when none
        // matches.
        return pairs.firstOrNull()
}

fun parseDeploymentIds(group: org.json.JSONObject): List<String> {
        val array = group.optJSONArray("deploymentIds") ?: return emptyList()
        // Blank entries are dropped, and distinct keeps the first occurrence of each id in array
        // order.
        return (0 until array.length()).mapNotNull {
                array.optString(it).takeIf(String::isNotBlank)
        }.distinct()
}

fun parseResolution(row: org.json.JSONObject): rf {
        val hostId= ProtocolUtils.normalizeUuid(row.getString("hostId"))
        val hostEpoch    = ProtocolUtils.normalizeUuid(row.getString("hostEpoch"))
        val hostname     = row.optStringOr("hostname",     "电脑")
        val platform     = row.optStringOr("platform",     "unknown")
        // Only a JSON boolean true counts; the string "true", a number or a missing key all give
        // false.
        val online       = row.opt("online") == true
        val enabled      = row.opt("enabled") == true
        val capabilities = row.optJSONArray("capabilities").toStringList()
        val distribution = row.optStringOr("distribution",  "")
        return rf(
                hostId           = hostId,
                hostEpoch        = hostEpoch,
                hostname         = hostname,
                platform         = platform,
                online           = online,
                enabled          = enabled,
                capabilities     = capabilities,
                distribution     = distribution,
        )
}

fun parseSessionSnapshot(row: org.json.JSONObject): yf {
        // A missing revision counts as 0; a negative one fails the snapshot.
        val revision = row.optLong("revision", 0L)
        require(revision >= 0L)
        val activeItems = row.optJSONArray("sessions").objects().map(::parseSession)
        // At most 128 active sessions, each with a distinct id; a repeated id fails the whole
        // snapshot.
        require(activeItems.size <= 128 && activeItems.map(wf::sessionId).distinct().size == activeItems.size)
        val archivedItems = row.optJSONArray("historySessions").objects().map {
                // Archived rows are copied through their JSON text before "archived" is set, so
                // the caller's row is left unchanged.
                parseSession(org.json.JSONObject(it.toString()).put("archived", true))
        }
        require(archivedItems.size <= 128 && archivedItems.map(wf::sessionId).distinct().size == archivedItems.size)
        val activeIds = activeItems.map(wf::sessionId).toSet()
        // An id present in both lists keeps only its active entry, so at most 256 sessions come
        // out.
        val sessions = activeItems + archivedItems.filter { it.sessionId !in activeIds }
        val hostId= ProtocolUtils.normalizeUuid(row.getString("hostId"))
        val hostEpoch    = ProtocolUtils.normalizeUuid(row.getString("hostEpoch"))
        val enabled      = row.opt("enabled") == true
        val home         = row.optStringOr("home", "")
        val hostname     = row.optStringOr("hostname", "电脑")
        val platform     = row.optStringOr("platform", "unknown")
        val distribution = row.optStringOr("distribution", "")
        val executors    = row.optJSONArray("executors").objects()
        val attachments  = row.optJSONArray("attachments").objects()
        row.optBoolean("truncated")

        // A blank error is stored as null, so an empty string never signals a failure.
        val rawError     = row.optStringOr("error", "").takeIf { !it.isBlank() }

        return yf(
                hostId= hostId,
                hostEpoch    = hostEpoch,
                revision     = revision,
                enabled      = enabled,
                home         = home,
                hostname     = hostname,
                platform     = platform,
                distribution = distribution,
                sessions     = sessions,
                executors    = executors,
                attachments  = attachments,
                error        = rawError,
        )
}
