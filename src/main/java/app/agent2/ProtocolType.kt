package app.agent2

/** The model endpoints' protocols, each with the inference path it is called at. */
enum class ProtocolType(@JvmField val path: String) {
    Chat("/v1/chat/completions"),
    Responses("/v1/responses"),
    Messages("/v1/messages"),
}
