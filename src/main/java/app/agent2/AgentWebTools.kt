/*
 * Runs the agent's two web tools on one shared HTTP client. Each tool call registers its coroutine
 * job with the session's client while it runs, checks its input and hands the fetch to
 * WebFetchSupport, which decides which URLs and redirects are followed. sendChatRequest performs
 * one GET that can only connect to the addresses already resolved for it. lookupHost resolves a
 * host on WebFetchSupport's executor. Both turn transport failures into ToolException codes and
 * stop their work when the caller is cancelled.
 */
package app.agent2

import app.agent.ClientApi
import app.net.DnsResolver
import app.net.HttpRequest
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

// The agent's web tools, web_search (the Wiby index) and read_webpage (one public HTTPS page),
// over WebFetchSupport's checks: public addresses only, every DNS answer and redirect checked
// again, 128 KiB per response, 25 s per tool call.

/**
 * The web tools' transport. It follows no redirect itself (WebFetchSupport checks each one), uses
 * no proxy (a proxy would reach addresses that were never checked) and tries nothing twice.
 */
private val webClient: OkHttpClient by lazy {
    // The per-request clients built in sendChatRequest derive from this one through newBuilder, so
    // these settings hold for every fetch; callTimeout bounds the whole call, reading the body
    // included.
    OkHttpClient.Builder()
        .followRedirects(false)
        .followSslRedirects(false)
        .retryOnConnectionFailure(false)
        .authenticator(Authenticator.NONE)
        .proxyAuthenticator(Authenticator.NONE)
        .proxy(Proxy.NO_PROXY)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .callTimeout(25L, TimeUnit.SECONDS)
        .build()
}

/** The search request WebFetchSupport's redirect check pins (ActionHandler2 case 7). */
private const val SEARCH_ENDPOINT = "https://wiby.me/json/"

/**
 * web_search: one page of the Wiby index for [query] (`?q=<query>&p=1`), its answer checked and
 * cut to ten hits (AgentHistoryScreen.parseSearchResults), as an untrusted result with its source.
 */
internal suspend fun searchWeb(client: ClientApi?, query: String): JSONObject = tracked(client) {
    // The limit counts UTF-8 bytes rather than characters, so a query of 700 three-byte characters
    // (2,100 bytes) is refused before any request is made.
    WebFetchSupport.requireValid(query.isNotBlank() && query.toByteArray(Charsets.UTF_8).size <= 2_000)
    // The URL builder percent-encodes the query, so characters such as & or # in it cannot add
    // parameters or cut the URL short.
    val url = SEARCH_ENDPOINT.toHttpUrl().newBuilder().addQueryParameter("q", query).addQueryParameter("p", "1").build().toString()
    // The same pinned value checks the first URL here and is then handed to fetchWithTimeout as
    // the predicate for each later hop.
    val pinned = ActionHandler2(7, query)
    // The request and every redirect must stay this exact search.
    WebFetchSupport.require("SEARCH_UNAVAILABLE", pinned.apply(WebFetchSupport.toSafeHttpUrl(url)) == true)
    @Suppress("UNCHECKED_CAST")
    val (_, frame) = WebFetchSupport.fetchWithTimeout(url, n7.j_2.a, w5.b_2(17), pinned as (HttpRequest) -> Boolean)
    val result = AgentHistoryScreen.parseSearchResults(frame.detail ?: "", query, frame.payload)
    with(WebFetchSupport) { AgentHistoryScreen.buildSearchResultJson(result, query).toToolResult(false) }
}

/**
 * read_webpage: the text of one public HTTPS page (PageTextExtractor), at most 64 KiB of result
 * with its source; a JSON page that carries credentials is not handed on.
 */
internal suspend fun readWebpage(client: ClientApi?, url: String): JSONObject = tracked(client) {
    WebFetchSupport.requireValid(url.isNotBlank())
    val page = PageTextExtractor(0).extractText(url)
    if (page.label == "application/json") {
        // Only a JSON page is parsed. Text that does not parse, or a check that throws, counts as
        // not sensitive and is passed on like any other text; a parsed value with a sensitive key
        // stops the tool with WEB_SENSITIVE_CONTENT.
        val sensitive = runCatching { WebFetchSupport.hasSensitiveKey(0, org.json.JSONTokener(page.text).nextValue()) }.getOrDefault(false)
        WebFetchSupport.require("WEB_SENSITIVE_CONTENT", !sensitive)
    }
    val source = JSONObject().put("kind", "read_webpage").put("url", page.url).put("mediaType", page.label)
    WebFetchSupport.limitOutputSize(page.text, source)
}

/** While a web tool runs, the session's web client can cut it (a reset cancels its job). */
private suspend fun <T> tracked(client: ClientApi?, block: suspend () -> T): T {
    val job = currentCoroutineContext()[Job]
    // A fresh object per call is the registry key, so two tool calls running on the same job never
    // remove each other's entries.
    val key = Any()
    if (client != null && job != null) client.registry[key] = job
    try {
        return block()
    } finally {
        // This runs whether the block returns, throws or is cancelled, so the registry keeps no
        // finished job.
        client?.registry?.remove(key)
    }
}

/**
 * One GET of a checked URL that connects only to the addresses checked for it: the status, the
 * Location header (a redirect), the Content-Type and at most 128 KiB of body. A failed connection
 * is WEB_FETCH_FAILED; cancelling the caller cancels the call.
 */
suspend fun sendChatRequest(request: ClientApi): FrameData {
    val target = request.request as HttpRequest
    val addresses = request.addresses
    // The client is rebuilt per request with a DNS that answers only for the checked host, and
    // only with the addresses checked for it; any other name fails as unknown, so no connection
    // can reach an unchecked address.
    val client = webClient.newBuilder()
        .dns(object : okhttp3.Dns {
            override fun lookup(hostname: String): List<InetAddress> =
                if (hostname.equals(target.host, ignoreCase = true)) addresses else throw UnknownHostException(hostname)
        })
        .build()
    val call = client.newCall(
        Request.Builder()
            .url(target.url)
            .header("Accept", "text/html, application/xhtml+xml, text/plain, text/markdown, application/json")
            .get()
            .build(),
    )
    // The callbacks run on the HTTP client's threads. Each resume is guarded by isActive, so a
    // call that was cancelled meanwhile never resumes a continuation that has already finished.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Every IOException, timeouts included, becomes the same WEB_FETCH_FAILED error,
                // and its own message is dropped.
                if (continuation.isActive) continuation.resumeWithException(ToolException("WEB_FETCH_FAILED"))
            }

            override fun onResponse(call: Call, response: Response) {
                val frame = try {
                    response.use {
                        FrameData(
                            it.code,
                            it.header("Location"),
                            it.header("Content-Type"),
                            WebFetchSupport.readLimitedBytes((it.body ?: throw ToolException("WEB_FETCH_FAILED")).byteStream()),
                            0,
                        )
                    }
                } catch (error: Exception) {
                    if (continuation.isActive) {
                        // A ToolException raised while reading keeps its code; any other failure
                        // becomes WEB_FETCH_FAILED.
                        continuation.resumeWithException(error as? ToolException ?: ToolException("WEB_FETCH_FAILED"))
                    }
                    // Returning here means a failed read never reaches the second resume below.
                    return
                }
                if (continuation.isActive) continuation.resume(frame)
            }
        })
    }
}

/**
 * The host's addresses from [this] resolver, on one of WebFetchSupport's threads (DnsLookupTask);
 * a failed lookup is WEB_DNS_FAILED.
 */
suspend fun DnsResolver.lookupHost(host: String): List<InetAddress> = suspendCancellableCoroutine { continuation ->
    val resolver = app.dns.DnsResolver(this)
    try {
        val lookup = WebFetchSupport.executor.submit(
            DnsLookupTask(resolver, host, app.coroutines.CancellableContinuation(continuation)),
        )
        // Cancelling the caller cancels the Future, which interrupts the lookup thread.
        continuation.invokeOnCancellation { lookup.cancel(true) }
    } catch (busy: RejectedExecutionException) {
        // A saturated or shut-down executor rejects the task, and the caller then gets
        // WEB_DNS_FAILED at once.
        continuation.resumeWithException(ToolException("WEB_DNS_FAILED"))
    }
}
