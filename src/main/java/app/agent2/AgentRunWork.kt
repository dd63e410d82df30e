/*
 * Does the work a local agent run hands out, and reports every outcome on the same
 * Channel<EngineEvent>, so the run loop sees events in send order. runInference builds one model
 * call's request, streams its server-sent events on the IO dispatcher and forwards each event as
 * an InferenceUpdate. It ends with exactly one InferenceCompleted or EngineFailed.
 * modelRequestBody shapes the engine's context for the Chat, Responses or Messages protocol.
 * executeTool starts a tool block through runBlock and suspends until that block is done.
 * shutDownRun marks the session busy and runs SessionResetWorker, and it clears the helper flag
 * only when that worker confirms the clean-up.
 */
package app.agent2

import app.agent.SessionHelper
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

// The work runAgentStream starts for the engine: the model calls it asks for (runInference), the
// tools it starts (executeTool) and the run's shutdown (shutDownRun). Each reports back on the
// run's channel as an EngineEvent.

/** The model calls' transport: no redirects and no retries (a call may be billed), as the chat's. */
private val modelClient: OkHttpClient by lazy {
    // Built on first use and shared by every model call. callTimeout caps a whole streamed call at
    // 36 minutes, while the 90-second read timeout fails a stream that goes silent between events.
    // With Authenticator.NONE a 401 or 407 answer is returned as it is, not retried.
    OkHttpClient.Builder()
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
}

/**
 * One model call of the run: the engine's context, rebuilt from its validated parts
 * (ResponseStreamAssembler checks it with AgentRequests.buildRequest), goes to the model's
 * inference path on the platform origin with the key's secret. The platform's request id and
 * every normalised stream event go back as InferenceUpdates (done once the stream has closed), the
 * stream's end as InferenceCompleted; a failure before or during the stream as EngineFailed.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
suspend fun runInference(
    session: SessionHelper,
    request: ChatRequest,
    events: Channel<EngineEvent>,
    callId: String,
    settings: ModelSettings,
    unanswered: Collection<String>,
) {
    // The try's value is the final event, so after the updates exactly one InferenceCompleted or
    // EngineFailed is sent.
    val outcome: EngineEvent = try {
        val origin = request.origin.trimEnd('/')
        // Trailing slashes are trimmed before the comparison, so "origin/" and "origin" match
        // alike. Any origin not listed fails as EngineFailed before any request exists.
        if (!allowedApiOrigins().contains(origin)) throw AgentException("不支持的 API 入口")
        val assembler = ResponseStreamAssembler(request)
        // The body is built from the assembler's rebuilt context, not from the raw request.
        val body = modelRequestBody(request.protocol, request.modelId, assembler.toolConfig)
        val call = modelClient.newCall(
            Request.Builder()
                .url(origin + request.protocol.path)
                .header("Authorization", "Bearer " + request.key.text)
                .header("Accept", "text/event-stream")
                .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
                .build(),
        )
        // SseResponseJob blocks in the call and its reads: it runs on the IO threads, so each
        // event reaches the run loop as it arrives instead of once the flow's buffer is full.
        val stream = channelFlow {
            try {
                SseResponseJob(call, assembler, this).invokeSuspend()
            } finally {
                // Runs whether the job finishes, throws or the collector stops early, so the HTTP
                // call never outlives the flow.
                call.cancel()
            }
        }.flowOn(Dispatchers.IO)
        var done: JSONObject? = null
        stream.collect { item ->
            when (item) {
                is RequestId -> events.send(InferenceUpdate(callId, InferenceHandle(item.value)))
                is ResultWrapper -> {
                    // An event without a type matches none of the cases below and is forwarded as
                    // an ordinary update.
                    val type = item.value.optString("type")
                    // The run takes at most 16 deltas the engine has not echoed (its [unanswered]
                    // queue): a delta waits until the run has taken what came before it and the
                    // queue is below that, so a slow engine slows the stream.
                    if (type == "text_delta") while (!events.isEmpty || unanswered.size >= 16) delay(5)
                    // done goes with the stream's end (below): the engine answers it with
                    // run.end, which the run takes only once the call has finished.
                    if (type == "done") done = item.value
                    else events.send(InferenceUpdate(callId, InferenceStreamEvent(item.value)))
                }
            }
        }
        // Sent after every other update of the call, so the engine's answer to done can't overtake
        // earlier deltas. A stream without done sends nothing extra here.
        done?.let { events.send(InferenceUpdate(callId, InferenceStreamEvent(it))) }
        InferenceCompleted(callId)
    } catch (cancelled: CancellationException) {
        // Cancellation must propagate: caught as Exception it would be reported as EngineFailed,
        // and the cancelled coroutine would go on to send.
        throw cancelled
    } catch (error: Exception) {
        // Every other failure becomes the outcome, including a disallowed origin, a failed
        // validation or a broken stream.
        EngineFailed(error)
    }
    // Sent outside the try, so a failure inside the stream still ends in one last event; only
    // cancellation skips it.
    events.send(outcome)
}

/**
 * The protocol's request for a rebuilt context: the system prompt, the messages (user, assistant
 * with its tool calls, tool results) and the tool definitions, streamed.
 */
fun modelRequestBody(protocol: ProtocolType, modelId: String, context: ToolConfig): JSONObject {
    // Every protocol names the model and streams; each branch adds the messages, system prompt and
    // tools under its own field names.
    val body = JSONObject().put("model", modelId).put("stream", true)
    when (protocol) {
        ProtocolType.Chat -> {
            val messages = JSONArray().put(JSONObject().put("role", "system").put("content", context.systemPrompt))
            for (message in context.messages) {
                // Any role other than assistant or toolResult is sent as user content. getString
                // throws when a needed field is missing, which runInference reports as
                // EngineFailed.
                when (message.getString("role")) {
                    "assistant" -> {
                        val calls = JSONArray()
                        val text = StringBuilder()
                        // Tool-call blocks become tool_calls entries, with their arguments as a
                        // JSON string. Every other block's text is joined into one content string,
                        // e.g. text blocks "a" and "b" give "ab".
                        message.getJSONArray("content").objects().forEach { block ->
                            if (block.optString("type") == "toolCall") {
                                calls.put(
                                    JSONObject().put("id", block.getString("id")).put("type", "function").put(
                                        "function",
                                        JSONObject().put("name", block.getString("name"))
                                            .put("arguments", block.getJSONObject("arguments").toString()),
                                    ),
                                )
                            } else {
                                text.append(block.optString("text"))
                            }
                        }
                        val turn = JSONObject().put("role", "assistant").put("content", text.toString())
                        if (calls.length() > 0) turn.put("tool_calls", calls)
                        messages.put(turn)
                    }
                    "toolResult" -> messages.put(
                        JSONObject().put("role", "tool").put("tool_call_id", message.getString("toolCallId"))
                            .put("content", message.getString("content")),
                    )
                    else -> messages.put(JSONObject().put("role", "user").put("content", message.getString("content")))
                }
            }
            // include_usage asks the stream to report token usage in its last chunk.
            body.put("messages", messages).put("stream_options", JSONObject().put("include_usage", true))
            if (context.tools.isNotEmpty()) {
                // Each tool definition is wrapped as {type: function, function: definition},
                // unchanged inside.
                body.put("tools", JSONArray(context.tools.map { JSONObject().put("type", "function").put("function", it) }))
            }
        }
        ProtocolType.Responses -> {
            val input = JSONArray()
            for (message in context.messages) {
                when (message.getString("role")) {
                    "assistant" -> message.getJSONArray("content").objects().forEach { block ->
                        if (block.optString("type") == "toolCall") {
                            // The Responses input is flat: each tool call is its own function_call
                            // item and each text block its own assistant item. So a turn with one
                            // text block and two calls gives three items.
                            input.put(
                                JSONObject().put("type", "function_call").put("call_id", block.getString("id"))
                                    .put("name", block.getString("name"))
                                    .put("arguments", block.getJSONObject("arguments").toString()),
                            )
                        } else {
                            input.put(JSONObject().put("role", "assistant").put("content", block.optString("text")))
                        }
                    }
                    "toolResult" -> input.put(
                        JSONObject().put("type", "function_call_output").put("call_id", message.getString("toolCallId"))
                            .put("output", message.getString("content")),
                    )
                    else -> input.put(JSONObject().put("role", "user").put("content", message.getString("content")))
                }
            }
            // Here the system prompt travels as instructions, outside the input list.
            body.put("instructions", context.systemPrompt).put("input", input)
            if (context.tools.isNotEmpty()) {
                body.put(
                    "tools",
                    JSONArray(
                        context.tools.map {
                            // The definition is flattened, so name, description and parameters sit
                            // at the top level; a missing one throws.
                            JSONObject().put("type", "function").put("name", it.getString("name"))
                                .put("description", it.getString("description")).put("parameters", it.getJSONObject("parameters"))
                        },
                    ),
                )
            }
        }
        ProtocolType.Messages -> {
            val messages = JSONArray()
            // Tool results go back as one user turn of tool_result blocks.
            var results: JSONArray? = null
            for (message in context.messages) {
                if (message.getString("role") == "toolResult") {
                    // The first result of a series creates the user turn and puts it in messages
                    // at once; later results are appended to the same array, which is already in
                    // place.
                    val turn = results ?: JSONArray().also {
                        results = it
                        messages.put(JSONObject().put("role", "user").put("content", it))
                    }
                    // is_error reads false when the message has no isError.
                    turn.put(
                        JSONObject().put("type", "tool_result").put("tool_use_id", message.getString("toolCallId"))
                            .put("content", message.getString("content")).put("is_error", message.optBoolean("isError")),
                    )
                    continue
                }
                // Any other message closes the series, e.g. result, result, assistant, result
                // gives two user turns of tool_result blocks, the first holding two.
                results = null
                if (message.getString("role") == "assistant") {
                    val content = JSONArray()
                    message.getJSONArray("content").objects().forEach { block ->
                        if (block.optString("type") == "toolCall") {
                            // This protocol takes the arguments as a JSON object (input); the
                            // other two send them as a string.
                            content.put(
                                JSONObject().put("type", "tool_use").put("id", block.getString("id"))
                                    .put("name", block.getString("name")).put("input", block.getJSONObject("arguments")),
                            )
                        } else {
                            content.put(JSONObject().put("type", "text").put("text", block.optString("text")))
                        }
                    }
                    messages.put(JSONObject().put("role", "assistant").put("content", content))
                } else {
                    messages.put(JSONObject().put("role", "user").put("content", message.getString("content")))
                }
            }
            // max_tokens is fixed at 4096 here; the other two protocols send no limit.
            body.put("system", context.systemPrompt).put("messages", messages).put("max_tokens", 4096)
            if (context.tools.isNotEmpty()) {
                body.put(
                    "tools",
                    JSONArray(
                        context.tools.map {
                            JSONObject().put("name", it.getString("name")).put("description", it.getString("description"))
                                .put("input_schema", it.getJSONObject("parameters"))
                        },
                    ),
                )
            }
        }
    }
    return body
}

/**
 * Elements that are not objects are skipped instead of failing the whole list.
 */
private fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

/**
 * One tool the engine started, run by the session as a tool client (androidx.lifecycle.e0_2's
 * tool block): its result ({content: [{type: "text", text}], isError}) goes back on the run's
 * channel as ToolResult. A tool that could not do its work says so in its result (isError), so the
 * model can tell the person.
 */
suspend fun executeTool(
    session: SessionHelper,
    name: String,
    args: JSONObject,
    events: Channel<EngineEvent>,
    toolCallId: String,
) {
    // The tool block gets the run's channel through channels.Pipe and sends its own result; this
    // call returns once the block has finished.
    @Suppress("UNCHECKED_CAST")
    runBlock<Any?>(androidx.lifecycle.e0_2(session, name, args, channels.Pipe(events as Channel<Any?>), toolCallId, null, 2))
}

/**
 * Runs a compiled suspend block (a lambda class of the merged kind, built with a null completion)
 * in the caller's scope and gives its result. It is started as launch starts one, through the
 * block's create, so the block gets its continuation under the names it casts it to.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runBlock(block: Any): T = coroutineScope {
    // async then await inside coroutineScope: the caller suspends until the block ends, and a
    // failure in the block is rethrown here.
    async(block = block as suspend CoroutineScope.() -> T).await()
}

/**
 * The run's shutdown (SessionResetWorker): the session is reset while it runs; an unfinished run
 * whose engine was ready is asked to stop first; the run's jobs are cancelled and joined and the
 * engine must confirm it stopped. Only a confirmed clean-up frees the session for the next run; an
 * unconfirmed one is reported to the event handler. True when the clean-up was confirmed.
 */
suspend fun shutDownRun(
    completed: Boolean,
    streaming: Boolean,
    completionJob: Job,
    collectorJobs: List<Job>,
    responseChannel: SendChannel<EngineEvent>,
    session: SessionHelper,
    runner: AgentCleanupAction,
    engine: PipeStreamReader,
    request: ModelSettings,
): Boolean {
    // cleaned starts false and only the worker can set it, so an unconfirmed clean-up leaves
    // helper as it was.
    val cleaned = Ref.BooleanRef()
    // busy is set before the worker starts and is not cleared in this function.
    session.busy.set(true)
    // completed and streaming go in as fresh refs, so changes the worker makes to them stay inside
    // it; collectorJobs is passed as a copy.
    @Suppress("UNCHECKED_CAST")
    SessionResetWorker(
        Ref.BooleanRef().apply { element = completed },
        Ref.BooleanRef().apply { element = streaming },
        completionJob,
        collectorJobs.toList(),
        cleaned,
        g7.g_2(responseChannel as SendChannel<Any?>),
        session,
        runner,
        engine,
        request,
    ).run()
    // helper is cleared only after a confirmed clean-up, and the return value is that same
    // confirmation.
    if (cleaned.element) session.helper.set(false)
    return cleaned.element
}
