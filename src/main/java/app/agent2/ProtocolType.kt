package app.agent2

/** The model endpoint protocols a model may declare, by the inference path it serves. */
enum class ProtocolType(@JvmField val path: String) {
    Chat("/v1/chat/completions"),
    Responses("/v1/responses"),
    Messages("/v1/messages");
}
