/*
 * Turns an InferenceRequest into a streaming HTTP POST and hands its server-sent events on as the
 * elements of a cold flow. streamChat opens a channelFlow and gives produceInference the client's
 * call factory. produceInference checks the origin, builds the JSON body with bodyOf and lets
 * SseStreamReader push events into the producer until the stream ends. The upstream work runs on
 * Dispatchers.IO.
 */
package app.agent2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * A model chat over the platform's model endpoints: the request goes to the model's inference
 * path on the platform origin with the key's secret, and the server-sent events come back through
 * SseStreamReader as the flow's elements.
 */
class ChatService(private val client: ApiClient) {
    fun streamChat(request: InferenceRequest): Flow<Any> = channelFlow {
        produceInference(request) { client.api.newCall(it) }
    }.flowOn(Dispatchers.IO) // the reader blocks on the network: never on the main thread
}

/**
 * Sends request on a call of newCall and hands its events to this producer (SseStreamReader); the
 * call is cancelled when the producer ends.
 */
suspend fun ProducerScope<Any>.produceInference(request: InferenceRequest, newCall: (Request) -> Call) {
    // Every trailing slash is dropped before the allow-list check, so an origin ending in "/" or
    // "//" matches its bare form, and the protocol path is appended to the bare origin.
    val origin = request.origin.trimEnd('/')
    // A request for an origin outside allowedApiOrigins fails with IllegalArgumentException before
    // any call is created.
    require(allowedApiOrigins().contains(origin)) { "不支持的 API 入口" }
    val body = bodyOf(request).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val http = Request.Builder()
        .url(origin + request.protocol.path)
        .header("Authorization", "Bearer " + request.key.text)
        .header("Accept", "text/event-stream")
        .post(body)
        .build()
    val call = newCall(http)
    // The finally block ties the HTTP call to the producer: a normal end, an exception from the
    // reader or the collector's cancellation all cancel the call.
    try {
        SseStreamReader(call, request, this).run()
    } finally {
        call.cancel()
    }
}

/** The protocol's request: the conversation's messages and stream on. */
private fun bodyOf(request: InferenceRequest): JSONObject {
    val messages = JSONArray()
    // Elements may be ChatMessage or JSONObject; any other element is skipped. A JSONObject
    // without role or content contributes "" for that field through optString.
    for (item in request.messages as List<*>) {
        val (role, text) = when (item) {
            is ChatMessage -> item.role to item.text
            is JSONObject -> item.optString("role") to item.optString("content")
            else -> continue
        }
        messages.put(JSONObject().put("role", role).put("content", text))
    }
    val body = JSONObject().put("model", request.modelId).put("stream", true)
    // The body's shape follows the protocol: Chat sends the array under messages, Responses sends
    // the same array under input, and Messages adds a fixed max_tokens of 4096.
    when (request.protocol) {
        ProtocolType.Chat -> body.put("messages", messages)
        ProtocolType.Responses -> body.put("input", messages)
        ProtocolType.Messages -> body.put("messages", messages).put("max_tokens", 4096)
    }
    return body
}

/** One message of a model conversation. */
data class ChatMessage(val role: String, val text: String)
