package a0

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * A suspend lambda class the minifier merged; kind picks the body. Kind 24 is a flow operator's
 * emit step: the value it is invoked with goes to the downstream collector.
 */
class g_2(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {
    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? = body(value).startCoroutineUninterceptedOrReturn(completion)

    @Suppress("UNCHECKED_CAST")
    private fun body(value: Any?): suspend () -> Any? = when (kind) {
        24 -> {
            val downstream = first as FlowCollector<Any?>
            suspend { downstream.emit(value) }
        }
        else -> throw IllegalStateException("no suspend block of kind $kind here")
    }
}
