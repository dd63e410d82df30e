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
