package app.agent

import app.agent2.ApiClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Session work launched on the controller's scope, by kind: 2 ends the session of the generation
 * the platform refused (a 401 on the usage lookup of the account_usage tool), when it is still the
 * current one.
 */
class TicketSync(
    private val client: ApiClient,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = body.startCoroutineUninterceptedOrReturn(completion)

    private val body: suspend () -> Unit = {
        when (kind) {
            2 -> client.handleSessionInvalid(generation, "登录已失效，请重新登录")
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
