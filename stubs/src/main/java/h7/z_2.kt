package h7

import kotlin.coroutines.Continuation

/** A suspend predicate (T) -> Boolean under its minified name: d(value, continuation) invokes it. */
interface z_2 : Function2<Any?, Continuation<Boolean>, Any?> {
    @Suppress("UNCHECKED_CAST")
    fun d(value: Any?, completion: Continuation<*>): Any? = invoke(value, completion as Continuation<Boolean>)
}
