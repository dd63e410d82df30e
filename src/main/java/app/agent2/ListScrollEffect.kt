package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** List effects; kind 1 scrolls the option list back to its first row (a new query or opening). */
class ListScrollEffect(
    private val listState: w.v_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? = body.startCoroutineUninterceptedOrReturn(completion)

    private val body: suspend () -> Unit = {
        when (kind) {
            1 -> if (listState.real.layoutInfo.totalItemsCount > 0) listState.real.scrollToItem(0)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
