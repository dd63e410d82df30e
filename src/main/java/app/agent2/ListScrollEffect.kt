package app.agent2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** List effects; kind 1 scrolls the option list back to its first row (a new query or opening). */
class ListScrollEffect(
    private val listState: w.v_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : t6.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? = body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    private val body: suspend () -> Unit = {
        when (kind) {
            1 -> if (listState.real.layoutInfo.totalItemsCount > 0) listState.real.scrollToItem(0)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
