package app.agent2

// PLACEHOLDER (area C, dropped at merge): the shapes of area C's chat run (ChatRun.kt) that the
// local agent's run compiles against.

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
    override fun toString(): String = "ModelSettings(model=$modelId, content and credentials redacted)"
}

val ChatMessage.content: String
    get() = text

typealias CoroutineState = BoolPair

var BoolPair.active: Boolean
    get() = first
    set(value) {
        first = value
    }

var BoolPair.cleanupUnconfirmed: Boolean
    get() = second
    set(value) {
        second = value
    }

/** The end of a model reply: the protocol's final event arrived, the reply is complete. */
object StreamFinished : ChatSink

/** One normalised event of a model stream as the local agent's model call hands it on to the engine. */
class ResultWrapper(@JvmField val value: org.json.JSONObject) : ChatSink {
    override fun toString(): String = "Inference event (content redacted)"
}
