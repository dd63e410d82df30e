/*
 * Runs one local agent session from start to finish. It claims the session's busy flag, binds an
 * engine and then consumes events from one bounded channel. That channel is fed by a completion
 * watcher, by inference and tool coroutines, and by the engine's own messages. Each event is
 * checked against the protocol order: ready, then infer.start, then the model stream, then
 * tool.start, tool result and tool.end, repeating until run.end. Text deltas from the engine must
 * match the chunks the model streamed. Cleanup always runs under NonCancellable, and only a
 * confirmed cleanup lets the final stop event be emitted.
 */
package app.agent2

import app.agent.SessionHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

suspend fun CoroutineScope.runAgentStream(
    session: SessionHelper,
    request: ModelSettings,
    runner: AgentCleanupAction
) {
    val connector = session.helper
    SessionHelper.validateRequest(session, request)
    // The flag is claimed with compareAndSet(false, true), so a second run on the same session
    // finds it already true and fails this check instead of sharing the engine.
    requireCondition(connector.compareAndSet(false, true))

    // A startup failure happens before the try/finally below exists, so each branch releases the
    // flag itself. Cancellation is rethrown unchanged so it keeps propagating, while any other
    // exception is replaced by a protocol error.
    val engine = try {
        val toolExecutor = SessionHelper.getToolExecutor(session)
        toolExecutor.bindEngine()
    } catch (cancelled: CancellationException) {
        connector.set(false)
        throw cancelled
    } catch (e: Exception) {
        connector.set(false)
        throw createProtocolError("本地智能体启动失败，请重试核对")
    }

    // Capacity 16 means producers (the watcher, inference and tool coroutines) suspend when this
    // loop falls 16 events behind.
    val responseChannel = Channel<EngineEvent>(16)
    val collectorJobs = mutableListOf<Job>()
    // Insertion-ordered maps of every call seen in this run; entries are never removed, so their
    // sizes are the totals that run.end must report.
    val activeModelCalls = linkedMapOf<String, ModelCall>()
    val activeToolCalls = linkedMapOf<String, ToolCall>()
    var completed = false
    var streaming = false
    var cleaned = false
    // Queue of text_delta chunks from the model stream that still wait for a matching text.delta
    // from the engine; it holds at most 16 at a time.
    val descriptionChunks = ArrayDeque<String>()
    var currentCall: ModelCall? = null
    // Running UTF-8 byte total of all text.delta texts in the run, capped at 1048576.
    var responseBytes = 0L

    // Watches the engine and posts its end to the channel, so an exit surfaces as an event here.
    val completionJob = launch {
        awaitCompletion(engine, responseChannel)
    }

    try {
        while (!completed) {
            // Once the agent has reported ready, it gets much longer between events.
            val timeoutMillis = if (streaming) 2160000L else 30000L
            // A timeout throws TimeoutCancellationException out of the loop, so the finally block
            // performs cleanup with completed still false.
            val event = withTimeout(timeoutMillis) {
                responseChannel.receive()
            }

            when (event) {
                EngineExited ->
                    throw createProtocolError("本地智能体提前退出，结果与结算待核对")
                is EngineFailed ->
                    throw event.error
                is InferenceUpdate -> {
                    // Updates are accepted only for the current model call and only while it has
                    // not ended; a stale or unknown callId stops the run.
                    val call = activeModelCalls[event.callId] ?: throw protocolViolation()
                    requireCondition(currentCall === call && !call.ended)
                    when (val payload = event.payload) {
                        is InferenceHandle -> {
                            val handle = requireToken(payload.value)
                            // A call's inference handle can be assigned once; a second handle for
                            // the same call fails here.
                            requireCondition(call.handle == null)
                            call.handle = handle
                            runner.emit(InferenceHandleAssigned(call.callId, handle))
                        }
                        is InferenceStreamEvent -> {
                            val streamEvent = copyJson(payload.event)
                            requireCondition(jsonSize(streamEvent) <= 1048576)
                            val type = requireText(40, streamEvent.opt("type"))
                            requireCondition(
                                setOf(
                                    "start", "text_start", "text_delta", "text_end",
                                    "thinking_start", "thinking_delta", "thinking_end",
                                    "toolcall_start", "toolcall_delta", "toolcall_end",
                                    "done", "error"
                                ).contains(type)
                            )
                            // text_delta chunks are queued for later comparison with the engine's
                            // text.delta messages; a 17th pending chunk fails the check.
                            if (type == "text_delta") {
                                requireCondition(descriptionChunks.size < 16)
                                descriptionChunks.addLast(readText(streamEvent.opt("delta"), true, 1048576))
                            }
                            // done or error ends the call exactly once, and only done carries a
                            // reason, which must be stop or toolUse.
                            if (type == "done" || type == "error") {
                                requireCondition(!call.ended)
                                call.markEnded()
                                if (type == "done") {
                                    val reason = requireText(20, streamEvent.opt("reason"))
                                    requireCondition(setOf("stop", "toolUse").contains(reason))
                                    call.stopReason = reason
                                    val assistantMessage = streamEvent.optJSONObject("message")
                                        ?: throw protocolViolation()
                                    // The final message must be an assistant message from the
                                    // requested model, so output from another model is rejected.
                                    requireCondition(
                                        assistantMessage.optString("role") == "assistant" &&
                                            assistantMessage.optString("model") == request.modelId
                                    )
                                    val content = assistantMessage.optJSONArray("content")
                                        ?: throw protocolViolation()
                                    // Every tool call the model announces is registered before the agent may start it.
                                    var toolCount = 0
                                    // Blocks that are not toolCall, such as text, are skipped;
                                    // each toolCall block is validated and recorded unstarted,
                                    // with a copy of its arguments.
                                    for (index in 0 until content.length()) {
                                        val block = content.optJSONObject(index) ?: throw protocolViolation()
                                        if (block.optString("type") == "toolCall") {
                                            val id = requireId(block.opt("id"))
                                            val name = requireText(40, block.opt("name"))
                                            val arguments = block.optJSONObject("arguments")
                                                ?: throw protocolViolation()
                                            SessionHelper.validateToolArgs(session, request, name, arguments)
                                            // Tool call ids must be unique across the whole run,
                                            // not just within this message, and at most 64 may be
                                            // registered.
                                            requireCondition(!activeToolCalls.containsKey(id) && activeToolCalls.size < 64)
                                            activeToolCalls[id] = ToolCall(id, name, copyJson(arguments))
                                            toolCount++
                                        }
                                    }
                                    // The reason and the blocks must agree. For example, reason
                                    // stop with one toolCall block fails, and so does toolUse with
                                    // none.
                                    requireCondition((reason == "toolUse") == (toolCount > 0))
                                } else {
                                    call.stopReason = "error"
                                }
                            }
                            // The event is forwarded to the engine only after every check above
                            // has passed, including the done/error bookkeeping.
                            val forwarded = SessionHelper.newMessage(session, request, "infer.event")
                                .put("callId", call.callId)
                                .put("event", streamEvent)
                            engine.send(forwarded)
                        }
                    }
                }
                is InferenceCompleted -> {
                    val call = activeModelCalls[event.callId] ?: throw protocolViolation()
                    // The producer's completion is accepted only after the stream has ended the
                    // call with done or error.
                    requireCondition(call.ended)
                    call.markFinished()
                }
                is ToolResult -> {
                    val call = activeToolCalls[event.toolCallId] ?: throw protocolViolation()
                    // A result is accepted only for a started tool that has no result yet. It is
                    // stored for the later tool.end check and relayed to the engine.
                    requireCondition(call.started && call.result == null)
                    call.result = copyJson(event.result)
                    val message = SessionHelper.newMessage(session, request, "tool.result")
                        .put("toolCallId", call.id)
                        .put("result", event.result)
                    engine.send(message)
                }
                is EngineMessage -> {
                    val message = event.message
                    // Every engine message must stay within the size limit and carry protocol
                    // version 1.
                    requireCondition(jsonSize(message) <= 1048576 && message.opt("v") == 1)
                    when (requireText(40, message.opt("type"))) {
                        "tool.start" -> {
                            requireCondition(streaming)
                            SessionHelper.validateRunEvent(session, message, request)
                            requireKeys(message, setOf("v", "type", "runId", "toolCallId", "name", "args"))
                            val toolCallId = requireId(message.opt("toolCallId"))
                            val call = activeToolCalls[toolCallId] ?: throw protocolViolation()
                            val name = requireText(40, message.opt("name"))
                            val args = message.optJSONObject("args") ?: throw protocolViolation()
                            SessionHelper.validateToolArgs(session, request, name, args)
                            val current = currentCall
                            // A tool may start only after the current model call ended with
                            // toolUse. The call must be unstarted, its name and args must match
                            // what the model announced, and no other tool may be running, so tools
                            // run one at a time.
                            requireCondition(
                                current != null && current.ended && current.stopReason == "toolUse" &&
                                    !call.started && call.name == name && jsonEquals(call.args, args) &&
                                    activeToolCalls.values.none { it.started && !it.finished }
                            )
                            call.markStarted()
                            runner.emit(ToolStarted(toolCallId, name, copyJson(args)))
                            // The tool runs in a child coroutine tracked for cleanup, and its
                            // result comes back through the channel as a ToolResult.
                            collectorJobs.add(launch {
                                executeTool(session, name, args, responseChannel, toolCallId)
                            })
                        }
                        "tool.end" -> {
                            requireCondition(streaming)
                            SessionHelper.validateRunEvent(session, message, request)
                            requireKeys(message, setOf("v", "type", "runId", "toolCallId", "name", "isError"))
                            val call = activeToolCalls[requireId(message.opt("toolCallId"))]
                                ?: throw protocolViolation()
                            val name = call.name
                            // tool.end is valid only after the result has arrived, and its isError
                            // must equal the result's isError, which defaults to false when
                            // absent.
                            val result = call.result ?: throw protocolViolation()
                            requireCondition(
                                call.started && !call.finished && message.opt("name") == name &&
                                    message.opt("isError") is Boolean &&
                                    message.getBoolean("isError") == result.optBoolean("isError", false)
                            )
                            call.markFinished()
                            runner.emit(ToolFinished(call.id, name, result.optBoolean("isError", false), copyJson(result)))
                        }
                        "infer.start" -> {
                            requireCondition(streaming)
                            SessionHelper.validateRunEvent(session, message, request)
                            requireKeys(message, setOf("v", "type", "runId", "callId", "modelId", "context"))
                            val callId = requireToken(message.opt("callId"))
                            // At most 8 model calls per run, each with a new callId and the
                            // requested model.
                            requireCondition(
                                !activeModelCalls.containsKey(callId) && activeModelCalls.size < 8 &&
                                    message.opt("modelId") == request.modelId
                            )
                            val previous = currentCall
                            // A new inference needs the previous call ended and every registered
                            // tool finished, so inference and tools never overlap.
                            requireCondition(previous == null || previous.ended)
                            requireCondition(activeToolCalls.values.all { it.finished })
                            val context = message.optJSONObject("context") ?: throw protocolViolation()
                            requireCondition(jsonSize(context) <= 1048576)
                            // Each inference gets a fresh random request id, which is reported
                            // through InferenceStarted and sent in the ChatRequest.
                            val requestId = UUID.randomUUID().toString()
                            val call = ModelCall(callId)
                            activeModelCalls[callId] = call
                            currentCall = call
                            runner.emit(InferenceStarted(callId, requestId))
                            val inferenceRequest = ChatRequest(
                                request.providerId,
                                request.providerConfig,
                                request.modelId,
                                request.generationOptions,
                                copyJson(context),
                                requestId,
                                request.tools.toSet()
                            )
                            collectorJobs.add(launch {
                                // The shared chunk queue is passed to the inference coroutine.
                                runInference(session, inferenceRequest, responseChannel, callId, request, descriptionChunks)
                            })
                        }
                        "error" ->
                            throw createProtocolError("本地智能体拒绝协议或资源超限，任务未完成")
                        "ready" -> {
                            // ready is accepted once. It switches to the long timeout and sends
                            // start with the model, prompt, history and tool list.
                            requireCondition(!streaming)
                            SessionHelper.validateReady(session, message)
                            streaming = true
                            val start = SessionHelper.newMessage(session, request, "start")
                                .put("model", JSONObject().put("id", request.modelId).put("name", request.modelName))
                                .put("prompt", request.prompt)
                            val history = JSONArray()
                            for (entry in request.history) {
                                history.put(JSONObject().put("role", entry.role).put("content", entry.content))
                            }
                            engine.send(start.put("history", history).put("tools", JSONArray(request.tools.toList())))
                        }
                        "text.delta" -> {
                            requireCondition(streaming)
                            SessionHelper.validateRunEvent(session, message, request)
                            requireKeys(message, setOf("v", "type", "runId", "text"))
                            val text = readText(message.opt("text"), true, 1048576)
                            // The total grows before the check, so a delta that pushes the total
                            // past 1048576 is rejected before it is emitted.
                            responseBytes += text.toByteArray(Charsets.UTF_8).size
                            // Each delta must match the next chunk the model streamed, in order.
                            requireCondition(
                                currentCall != null && responseBytes <= 1048576L &&
                                    descriptionChunks.isNotEmpty() && descriptionChunks.removeFirst() == text
                            )
                            runner.emit(TextDelta(text))
                        }
                        "run.end" -> {
                            requireCondition(streaming)
                            SessionHelper.validateRunEvent(session, message, request)
                            requireKeys(message, setOf("v", "type", "runId", "outcome", "modelCalls", "toolCalls"))
                            // Completion requires the last call to have stopped with stop. Every
                            // call must have ended and finished without error, every tool must
                            // have finished, and no streamed chunk may be left unmatched.
                            requireCondition(
                                message.optString("outcome") == "completed" &&
                                    activeModelCalls.isNotEmpty() &&
                                    currentCall?.stopReason == "stop" &&
                                    activeModelCalls.values.all { it.ended && it.finished && it.stopReason != "error" } &&
                                    activeToolCalls.values.all { it.finished } &&
                                    descriptionChunks.isEmpty()
                            )
                            // The reported counts must equal the recorded calls. For example, two
                            // inferences and one tool need modelCalls 2 and toolCalls 1.
                            requireCondition(
                                message.opt("modelCalls") == activeModelCalls.size &&
                                    message.opt("toolCalls") == activeToolCalls.size
                            )
                            completed = true
                        }
                        else -> throw protocolViolation()
                    }
                }
            }
        }
    } finally {
        // NonCancellable lets cleanup finish even when the loop left through cancellation, timeout
        // or an error.
        withContext(NonCancellable) {
            cleaned = shutDownRun(
                completed,
                streaming,
                completionJob,
                collectorJobs,
                responseChannel,
                session,
                runner,
                engine,
                request
            )
        }
    }

    // This point is reached only when the loop ended normally, since any exception propagates
    // after the finally block.
    if (!cleaned) {
        throw createProtocolError("本地智能体清理未确认，请核对运行状态")
    }
    // The end of the run is emitted only after cleanup was confirmed.
    runner.emit(StopRequest)
}
