package h7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx.coroutines.flow.FlowCollector under its minified name: j(value, continuation) is emit.
 * An implementor overrides one of the two j forms (the Java code names the continuation j6.c_2);
 * each hands on to the other.
 */
interface g_2 : FlowCollector<Any?> {
    fun j(value: Any?, completion: Continuation<Any?>): Any? = j(value, j6.c_2.of(completion) as j6.c_2)

    @Suppress("UNCHECKED_CAST")
    fun j(value: Any?, completion: j6.c_2): Any? = j(value, completion as Continuation<Any?>)

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { j(value, it) }
    }
}
