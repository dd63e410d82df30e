/*
 * Defines the closed set of messages the run loop reads from its channel: engine frames and the
 * engine's end, model-call progress keyed by callId, and tool results keyed by toolCallId.
 * Model-call progress nests a second closed set, InferencePayload, so a handle and a stream event
 * share one carrier. InferenceCompleted stands apart as the call's end. The aliases only rename
 * existing step payloads.
 */
package app.agent2

import org.json.JSONObject

/**
 * What the loop of runAgentStream receives on its channel: the engine's frames and end, and the
 * progress of the model and tool calls the run started for it.
 */
sealed interface EngineEvent

/** The engine's output ended (awaitCompletion). */
data object EngineExited : EngineEvent

/** Reading the engine failed, or a model or tool call failed outside its own result. */
class EngineFailed(val error: Throwable) : EngineEvent

/** One frame the engine sent. */
class EngineMessage(val message: JSONObject) : EngineEvent

/** Progress of model call [callId]: its platform handle, or one normalised stream event. */
class InferenceUpdate(val callId: String, val payload: InferencePayload) : EngineEvent

/**
 * Sealed like EngineEvent, so a when over a payload covers every case with just the handle and the
 * stream event.
 */
sealed interface InferencePayload

/** The platform's request id for the call, from its response. */
class InferenceHandle(val value: String) : InferencePayload

/** A stream event (start, text_delta, toolcall_end, done, error ...) for the engine. */
class InferenceStreamEvent(val event: JSONObject) : InferencePayload

/** The model call's stream has ended, after its done or error event. */
class InferenceCompleted(val callId: String) : EngineEvent

/** A tool's result ({content, isError}) for the engine. */
class ToolResult(val toolCallId: String, val result: JSONObject) : EngineEvent

// What the run reports to the conversation: the step payloads the app already has, under the
// names runAgentStream gives them.
typealias InferenceStarted = ModelStarted
typealias InferenceHandleAssigned = RequestLinked
typealias TextDelta = AgentText
typealias ToolStarted = AgentToolStarted
typealias ToolFinished = AgentToolResult
