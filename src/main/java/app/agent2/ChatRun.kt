/*
 * Holds the pieces a chat run is assembled from and the views it reads them through. ModelSettings
 * carries a run's inputs, and its toString shows only the model id. The run flags live in one
 * BoolPair whose two slots the active and cleanupUnconfirmed properties rename. A conversation's
 * history keeps only turns that completed with a non-empty response, in their stored order.
 * modelPairs yields at most one pair, and an empty list when
 * AgentHistoryScreen.pickCharityModelPairs returns null; singleModelPair then gives null for zero
 * or several pairs. Stream output reaches a ChatSink either as a ResultWrapper event or as
 * StreamFinished.
 */
package app.agent2

import org.json.JSONObject

// The parts of one chat run that ModelKeySyncWorker puts together: the local agent's run settings
// and flags, the turn updates, and the conversation the model is sent.

/**
 * What a local agent run is started with: the platform origin and the key's secret its model calls
 * go out with, the API key and model chosen, the protocol the model declares, the prompt, the
 * earlier exchanges, the tools allowed in this conversation and the turn the run belongs to.
 */
class ModelSettings(
    @JvmField val providerId: String,
    @JvmField val providerConfig: RedactedText,
    @JvmField val keyId: String,
    @JvmField val modelId: String,
    @JvmField val modelName: String,
    @JvmField val generationOptions: ProtocolType,
    @JvmField val prompt: String,
    @JvmField val history: List<ChatMessage>,
    @JvmField val tools: Set<*>,
    @JvmField val turnId: String,
) {
    // The prompt, the history and the key never appear in a log.
    override fun toString(): String = "ModelSettings(model=$modelId, content and credentials redacted)"
}

/** One message of the conversation as the local agent's history lists it. */
val ChatMessage.content: String
    get() = text

/**
 * The flags of a local agent run: active while the runner holds it, and cleanupUnconfirmed once the
 * run's clean-up could not be confirmed (the event handler sets it on a release request).
 */
typealias CoroutineState = BoolPair

/**
 * Reads and writes the first slot of the pair itself, so everything holding the same BoolPair sees
 * the flag change.
 */
var BoolPair.active: Boolean
    get() = first
    set(value) {
        first = value
    }

/**
 * The second slot of the same pair; setting it leaves active untouched.
 */
var BoolPair.cleanupUnconfirmed: Boolean
    get() = second
    set(value) {
        second = value
    }

/** The exchanges a new message is sent after: the finished turns of the conversation, in order. */
val ConversationState.history: List<ConversationTurn>
    get() = turns.filterIsInstance<ConversationTurn>().filter { it.status == AgentRunStatus.Completed && it.response.isNotEmpty() }

/** The model's reply of a turn. */
val ConversationTurn.assistantText: String
    get() = response

/**
 * The (key, model) pairs of a charity key's free model that a local agent may run as a chat model
 * even though it declares no inference path; none for any other key.
 */
fun JSONObject.modelPairs(): List<Pair<String, String>> = listOfNotNull(AgentHistoryScreen.pickCharityModelPairs(listOf(this)))

/** The only pair, or null when there are none or several. */
fun List<Pair<String, String>>.singleModelPair(): Pair<String, String>? = singleOrNull()

/**
 * Turn updates of the chat run, chosen by kind. Kind 7: the model the key test confirmed; the turn
 * shows its name from now on.
 */
class ExchangeModelUpdate(private val model: JSONObject, private val kind: Int) : (ConversationTurn) -> ConversationTurn {
    // Only kind 7 is handled. Any other kind is accepted at construction and throws
    // IllegalArgumentException only when the update is applied.
    override fun invoke(turn: ConversationTurn): ConversationTurn = when (kind) {
        // Rebuilds the turn field by field with only modelName replaced. If jsonString yields a
        // blank such as "" or " ", ifBlank falls back to the turn's current name, so the name is
        // never blanked.
        7 -> ConversationTurn(
            turn.id, turn.keyId, turn.modelId, jsonString("name", turn.modelName, model).ifBlank { turn.modelName },
            turn.prompt, turn.response, turn.status, turn.requestId, turn.tools, turn.usage, turn.redacted, turn.billingError,
            turn.createdAt, turn.modelCalls,
        )
        else -> throw IllegalArgumentException("kind $kind")
    }
}


/** The end of a model reply: the protocol's final event arrived, the reply is complete. */
object StreamFinished : ChatSink

/**
 * One normalised event of a model stream (start, text_*, toolcall_*, done, error) as the local
 * agent's model call hands it on to the engine.
 */
class ResultWrapper(@JvmField val value: JSONObject) : ChatSink {
    // The event carries the model's text: never in a log.
    override fun toString(): String = "Inference event (content redacted)"
}
