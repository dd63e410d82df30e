package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The release of a runner's binding as AgentRunner.cancel runs it: the engine's channels closed,
 * the engine told to stop and the service unbound (ServiceReleaseTask). Its result is true only
 * when all of that was confirmed. Built as a suspend block (the completion is the prototype's,
 * always null).
 */
class SessionState(
    private val binding: EngineServiceConnection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val release: suspend () -> Any? = { ServiceReleaseTask(binding).run() }
        return release.startCoroutineUninterceptedOrReturn(completion)
    }
}
