package app.agent2

/**
 * The local agent's request and protocol errors. They are ApiExceptions: the model stream's
 * checks catch ApiException around AgentRequests' validators, and the screens show detail.
 */
typealias AgentException = ApiException

/**
 * noAutoRetry marks a failure whose outcome and billing are unknown (the stream may have been
 * billed), which the app reports as fatal and never retries.
 */
fun AgentException(message: String, noAutoRetry: Boolean = false): AgentException =
    ApiException(0, message, message, null, false, noAutoRetry, 0)
