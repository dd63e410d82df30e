/*
 * Sends every platform call down one path. The public request functions build an ApiRequest, and
 * the private execute turns it into an OkHttp Request with URL, auth, idempotency key and body.
 * execute(Request) runs that on the transport's client, and read maps the answer to JSON or to an
 * ApiException. Kinds 6 and 7 own no client: the transport property resolves both to the kind-8
 * instance. That instance's calls set collects every call in flight, so cancelAll can stop them
 * together. errorOf turns error bodies into ApiException.
 */
package app.network

import app.agent2.ApiClient
import app.agent2.ApiException
import app.agent2.ApiRequest
import app.agent2.AttachmentUpload
import app.agent2.Edition
import app.agent2.RedactedText
import app.agent2.AgentHistoryScreen.buildApiUrl
import java.io.IOException
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The app's HTTP layer; kind decides what an instance is:
 * [KIND_TRANSPORT] (8) holds the OkHttp client, with the timeouts the client holder sets (connect
 * 15 s, read and write 90 s, whole call 36 min, no redirects, no retries), and its calls in flight;
 * [KIND_PLATFORM] (6) is the platform API over such a transport: `<origin>/api/v1<path>` for an
 * allowed origin only, the bearer token, JSON bodies, the idempotency key, and every non-2xx answer
 * turned into an [ApiException] from the platform's error body;
 * [KIND_CONTROLLER] (7) is the platform API as the remote-agent controller uses it, with the
 * controller's current origin and session;
 * [KIND_FLOW] (5) is a cold flow whose body is the given suspend block.
 */
class RequestHandler private constructor(
    @JvmField val kind: Int,
    private val target: Any?,
) : Flow<Any?> {

    /** A transport (kind 8): the OkHttp client. */
    constructor(kind: Int) : this(kind, if (kind == KIND_TRANSPORT) newClient() else null)

    /** The platform API (kind 6) over a transport. */
    constructor(kind: Int, transport: RequestHandler) : this(kind, transport as Any)

    /** The platform API bound to the controller's current session (kind 7). */
    constructor(kind: Int, client: ApiClient) : this(kind, client as Any)

    /** A cold flow running block with the collector. */
    constructor(block: suspend (FlowCollector<Any?>) -> Any?) : this(KIND_FLOW, block)

    /**
     * Only the transport's set is used, even when a kind-6 or kind-7 handler starts the call, so
     * cancelAll from any handler reaches every call on that client. synchronizedSet makes add and
     * remove safe from several coroutines.
     */
    private val calls: MutableSet<Call> = Collections.synchronizedSet(LinkedHashSet())

    /** The controller this handler works for (kind 7). */
    val client: ApiClient?
        get() = target as? ApiClient

    /**
     * Kind 7 reaches the client through the controller's api handler, so every kind shares one
     * OkHttpClient and one in-flight set. Kind 5 has no client and throws.
     */
    private val transport: RequestHandler
        get() = when (kind) {
            KIND_TRANSPORT -> this
            KIND_PLATFORM -> target as RequestHandler
            KIND_CONTROLLER -> (target as ApiClient).api.transport
            else -> throw IllegalStateException("Not an HTTP handler")
        }

    /** The OkHttp client of the transport; streaming model calls are made with it too. */
    val httpClient: OkHttpClient
        get() = transport.target as OkHttpClient

    // --- transport ---

    /** A new call on the transport's client; streaming model calls are read through it. */
    fun newCall(request: Request): Call = httpClient.newCall(request)

    /** Runs a call, cancelling it when the coroutine is cancelled. */
    suspend fun execute(request: Request): Response {
        val owner = transport
        val call = owner.newCall(request)
        // The call is registered before it is enqueued, so cancelAll cannot miss one that has
        // started.
        owner.calls.add(call)
        return try {
            suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // If the coroutine is cancelled as the response arrives, the response is
                        // closed instead of delivered, so its connection is not held open.
                        continuation.resume(response) { _, value, _ -> value.close() }
                    }
                })
            }
        } finally {
            // finally removes the call on success, failure and cancellation alike, so the set
            // holds only calls still running.
            owner.calls.remove(call)
        }
    }

    /** Cancels every call in flight on the transport. */
    fun cancelAll() {
        val owner = transport
        // Iterating a synchronizedSet needs its lock. The copy lets cancel run outside the lock
        // while execute keeps removing finished calls.
        val inFlight = synchronized(owner.calls) { owner.calls.toList() }
        inFlight.forEach { it.cancel() }
    }

    // --- platform API ---

    /**
     * The one platform request: builds the URL (the origin must be allowed and the path clean),
     * sends it and reads the JSON answer (an object or an array). A refused origin, an answer
     * other than 2xx and a lost connection all end in [ApiException].
     */
    suspend fun requestResponse(
        origin: String,
        method: String,
        path: String,
        session: Session?,
        body: JSONObject?,
        idempotencyKey: String?,
        edition: Edition?,
    ): Any = execute(ApiRequest(origin, method, path, session, JSON_TYPE, null, body?.toString(), edition, 0), idempotencyKey)

    /** Sends a request built elsewhere (an attachment upload carries its bytes in it). */
    suspend fun sendRequest(request: ApiRequest): Any = execute(request, null)

    private suspend fun execute(request: ApiRequest, idempotencyKey: String?): Any {
        val url = try {
            buildApiUrl(request.origin, request.path)
        } catch (e: Exception) {
            // Nothing has been sent, so the refusal is neither retryable nor an unknown outcome.
            // Status 0 marks it as not coming from the server.
            throw ApiException(0, "origin_not_allowed", "不支持的 API 入口", null, false, false, 0)
        }
        val builder = Request.Builder().url(url).header("Accept", "application/json")
        request.session?.let { builder.header("Authorization", "Bearer " + it.text) }
        if (idempotencyKey != null) builder.header("Idempotency-Key", idempotencyKey)
        val upload = request.attachmentUpload
        // Example: a POST with no body gets an empty JSON body, because OkHttp refuses POST, PUT
        // and PATCH without one, while GET and HEAD must have none. An upload takes precedence
        // over a JSON body.
        val payload: RequestBody? = when {
            upload != null -> upload.bytes.toRequestBody(upload.mimeType.toMediaType())
            request.body != null -> request.body.toRequestBody((request.contentType ?: JSON_TYPE).toMediaType())
            request.method == "GET" || request.method == "HEAD" -> null
            else -> ByteArray(0).toRequestBody(JSON_TYPE.toMediaType())
        }
        builder.method(request.method, payload)
        return try {
            // use closes the response once read has consumed it, including when read throws.
            execute(builder.build()).use { read(it, request.method) }
        } catch (e: CancellationException) {
            // Cancellation passes through unchanged, so the caller ends as cancelled rather than
            // with a network error.
            throw e
        } catch (e: IOException) {
            // Without an answer, or with one that broke off while its body was read, a read may
            // simply be tried again, but a write may have been applied: its outcome is unknown
            // and it is not retried on its own.
            val read = request.method == "GET"
            // So a failed GET is retryable with a known outcome, and a failed POST is not
            // retryable and has an unknown outcome.
            throw ApiException(0, "network", "网络连接失败，请检查网络后重试", null, read, !read, 0)
        }
    }

    private fun read(response: Response, method: String): Any {
        // The body is read before the status check so that errorOf can parse an error answer. A
        // missing body counts as empty text.
        val text = response.body?.string() ?: ""
        val status = response.code
        if (status !in 200..299) throw errorOf(status, text, response.header("Retry-After"), method)
        // A blank 2xx answer, such as a 204, becomes an empty object, so callers that need an
        // object still get one.
        if (text.isBlank()) return JSONObject()
        return try {
            // Only an object or an array is accepted. A bare string, a number or any parse error
            // becomes bad_response carrying the real status.
            when (val value = JSONTokener(text).nextValue()) {
                is JSONObject, is JSONArray -> value
                else -> throw IllegalStateException()
            }
        } catch (e: Exception) {
            // The server answered with 2xx, so for anything but a GET the change may have been
            // applied even though the answer is unreadable.
            throw ApiException(status, "bad_response", "服务返回了无法识别的内容，请稍后核对", null, false, method != "GET", 0)
        }
    }

    /** Sends and returns the answer as it is (object or array). */
    suspend fun sendWithDefaults(
        origin: String,
        method: String,
        path: String,
        session: Session? = null,
        body: JSONObject? = null,
        idempotencyKey: String? = null,
        credentials: Edition? = null,
    ): Any = requestResponse(origin, method, path, session, body, idempotencyKey, credentials)

    /** Sends and returns the answer object; any other answer is an unconfirmed outcome. */
    suspend fun sendDefaulted(
        key: String,
        method: String,
        path: String,
        session: Session? = null,
        body: JSONObject? = null,
        idempotencyKey: String? = null,
        account: Edition? = null,
    ): JSONObject = objectOf(requestResponse(key, method, path, session, body, idempotencyKey, account), method)

    suspend fun requestJsonObject(
        origin: String,
        method: String,
        path: String,
        session: Session?,
        body: JSONObject? = null,
    ): JSONObject = objectOf(requestResponse(origin, method, path, session, body, null, null), method)

    /** A request with an idempotency key: payments and store orders repeat safely under it. */
    suspend fun request(
        origin: String,
        method: String,
        path: String,
        token: RedactedText?,
        body: JSONObject? = null,
        idempotencyKey: String? = null,
    ): JSONObject = objectOf(requestResponse(origin, method, path, token, body, idempotencyKey, null), method)

    /** Uploads a ticket attachment's bytes under its client id. */
    suspend fun uploadAttachment(origin: String, session: Session, upload: AttachmentUpload): JSONObject {
        // URLEncoder form-encodes spaces as +, so they are turned into %20, while a literal + was
        // already encoded as %2B and is left alone. Example: my file+1.pdf becomes
        // my%20file%2B1.pdf.
        val path = "/me/ticket-attachments/" + upload.id + "?filename=" + URLEncoder.encode(upload.filename, "UTF-8").replace("+", "%20")
        // The upload carries its own bytes and MIME type, so execute sends those instead of a JSON
        // body, and no idempotency key is added.
        return objectOf(execute(ApiRequest(origin, "PUT", path, session, upload.mimeType, upload, null, null, 0), null), "PUT")
    }

    /** The bytes of a ticket attachment. */
    suspend fun downloadAttachment(origin: String, session: Session, attachmentId: String): ByteArray {
        val url = try {
            buildApiUrl(origin, "/me/ticket-attachments/$attachmentId")
        } catch (e: Exception) {
            throw ApiException(0, "origin_not_allowed", "不支持的 API 入口", null, false, false, 0)
        }
        // The answer is raw bytes rather than JSON, so this path skips execute(ApiRequest) and
        // read and sends no JSON Accept header.
        val request = Request.Builder().url(url).header("Authorization", "Bearer " + session.text).get().build()
        val response = try {
            execute(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            // A download is a read, so its failure is retryable and has a known outcome.
            throw ApiException(0, "network", "网络连接失败，请检查网络后重试", null, true, false, 0)
        }
        return response.use {
            // Errors are classified as for a GET, so a 5xx is retryable but never marked as an
            // unknown outcome.
            if (!it.isSuccessful) throw errorOf(it.code, it.body?.string() ?: "", it.header("Retry-After"), "GET")
            // A missing body yields an empty array.
            it.body?.bytes() ?: ByteArray(0)
        }
    }

    // --- controller-bound (kind 7) ---

    /** A GET with the controller's current origin and session. */
    suspend fun fetchGet(path: String): JSONObject = (target as ApiClient).send("GET", path, null)

    // --- flow (kind 5) ---

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only kind 5 holds a suspend block; the other kinds' targets fail the cast and throw. The
        // block runs afresh on each collect, which makes the flow cold.
        @Suppress("UNCHECKED_CAST")
        val block = target as? (suspend (FlowCollector<Any?>) -> Any?)
            ?: throw IllegalStateException("Not a flow")
        block(collector)
    }

    companion object {
        const val KIND_FLOW = 5
        const val KIND_PLATFORM = 6
        const val KIND_CONTROLLER = 7
        const val KIND_TRANSPORT = 8

        /**
         * The default type of a request body, and the type of the empty body sent on writes.
         */
        private const val JSON_TYPE = "application/json; charset=utf-8"

        /**
         * OkHttp is set up with no automatic retries, redirects or authentication. A write is
         * therefore sent at most once by OkHttp, and a redirect reaches read as a non-2xx error
         * instead of being followed.
         */
        private fun newClient(): OkHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .followRedirects(false)
            .followSslRedirects(false)
            .authenticator(Authenticator.NONE)
            .proxyAuthenticator(Authenticator.NONE)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(90L, TimeUnit.SECONDS)
            .writeTimeout(90L, TimeUnit.SECONDS)
            .callTimeout(36L, TimeUnit.MINUTES)
            .build()

        /**
         * An array where an object is needed counts as an unreadable answer, with an unknown
         * outcome for writes.
         */
        private fun objectOf(value: Any, method: String): JSONObject = value as? JSONObject
            ?: throw ApiException(0, "bad_response", "服务返回了无法识别的内容，请稍后核对", null, false, method != "GET", 0)

        /**
         * The platform's error body is {"error": {"code", "message", "status", "retryAfter"}}; its
         * message is what the person sees. A rate limit or a server fault may be tried again; a
         * server fault on a write leaves the outcome unknown.
         */
        fun errorOf(status: Int, text: String, retryAfterHeader: String?, method: String): ApiException {
            val error = try {
                // Any text that is not an object, such as an HTML error page, leaves error null,
                // so every field below falls back.
                JSONObject(text).optJSONObject("error")
            } catch (e: Exception) {
                null
            }
            // Example: a 404 whose body has no code gives http_404.
            val code = error?.optString("code")?.takeIf { it.isNotBlank() } ?: "http_$status"
            val message = error?.optString("message")?.takeIf { it.isNotBlank() } ?: ApiClient.messageForStatus(status)
            // The body's retryAfter is used when it is 0 or more. Otherwise the header is read
            // only as whole seconds, so an HTTP-date header gives null. Example: a header of " 30
            // " gives 30.
            val retryAfter = error?.optInt("retryAfter", -1)?.takeIf { it >= 0 } ?: retryAfterHeader?.trim()?.toIntOrNull()
            // Example: a 503 on a POST is retryable with an unknown outcome, a 503 on a GET is
            // retryable with a known one, and a 400 is neither.
            val retryable = status == 408 || status == 429 || status >= 500
            return ApiException(status, code, message, retryAfter, retryable, status >= 500 && method != "GET", 0)
        }
    }
}
