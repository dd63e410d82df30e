/*
 * Holds the small types and helpers a local agent run passes around. ModelCall tracks one call's
 * progress, and StopRequest and ReleaseRequest are the two outcomes of a clean-up. emit hands an
 * action to the cleanup handler by calling its d method with the caller's continuation, and
 * returns whatever that call gives. The TimedFlag properties read a picker request's flag and time
 * under the names its users expect.
 */
package app.agent2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One model call of a local agent run, as runAgentStream tracks it: [ended] once its stream
 * reported done or error (with the [stopReason] it gave), [finished] once the stream itself has
 * closed, and the platform's request id as [handle] once the response named it.
 */
class ModelCall(val callId: String) {
    /**
     * ended and finished only ever go from false to true, and nothing here resets them, so one
     * ModelCall serves a single call.
     */
    var ended = false
        private set
    var finished = false
        private set
    var handle: String? = null
    var stopReason: String? = null

    fun markEnded() {
        ended = true
    }

    fun markFinished() {
        finished = true
    }
}

/** The run ended and its clean-up was confirmed: the event handler stops receiving. */
data object StopRequest : AgentAction

/**
 * The run's clean-up could not be confirmed: the event handler blocks new runs and identity
 * switches until the app is restarted.
 */
data object ReleaseRequest : AgentAction

/** What an unclean reset hands to the event handler: the unconfirmed clean-up. */
typealias AgentRestart = ReleaseRequest

/** A provider's stream event of a model call (its payload has the event's type). */
typealias NotificationEvent = AgentProviderEvent

/**
 * ensure adds nothing of its own: what a false condition does is decided by requireCondition.
 */
object Checks {
    /** A model call's events break the protocol unless [condition] holds. */
    fun ensure(condition: Boolean) = requireCondition(condition)
}

/**
 * Hands one action of the run to its event handler. The handler is a suspend lambda of the
 * action: it runs at once and throws when the run must stop (a stale or finished run).
 */
suspend fun AgentCleanupAction.emit(action: AgentAction) {
    // The handler casts its continuation to the minified name; a real one is wrapped for it.
    suspendCoroutineUninterceptedOrReturn<Any?> { completion -> d(action, j6.c_2.of(completion)) }
}

/** The same hand-over, as the reset worker calls its handler. */
suspend operator fun AgentCleanupAction.invoke(action: AgentAction) = emit(action)

/**
 * The document picker's request: still active (enabled) and the time it was made (timeMillis),
 * which a grant compares with its own before it is kept.
 */
typealias RequestCounter = TimedFlag

val TimedFlag.active: Boolean
    get() = enabled

/**
 * The request's time in milliseconds serves as its id, so two requests made in the same
 * millisecond share one.
 */
val TimedFlag.requestId: Long
    get() = timeMillis
