/*
 * Wraps one ChatTask of the given kind, built once at construction, so it can be passed where a
 * t6.e_2 is needed.
 */
package app.chat

import kotlin.coroutines.Continuation

/**
 * ChatTask under its second name (R8 merged both into one class): the kinds 11, 13 and 26. The
 * Java hands it on as a t6.e_2 (a Function2 of the scope and the continuation), which a Kotlin
 * suspend function type can't also be, so it runs the ChatTask of its kind.
 */
class ApiRequestContinuation(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : t6.e_2 {
    private val task = ChatTask(first, second, completion, kind)

    /**
     * A one-argument suspend function can be invoked with two arguments, the second being the
     * continuation; both arguments are passed on unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(p1: Any?, p2: Any?): Any? = (task as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}
