package g7

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

/**
 * kotlinx.coroutines.channels.SendChannel under its minified name: wraps the real channel and
 * hands it every call. a(continuation, element) is send, c(cause) close, w(element) trySend.
 */
open class g_2(@JvmField val target: SendChannel<Any?>) : SendChannel<Any?> by target, w0.Real {
    override fun real(): Any = target

    fun a(completion: Continuation<*>, element: Any?): Any? = explicit(completion) { target.send(element) }

    fun c(cause: Throwable?): Boolean = target.close(cause)

    fun w(element: Any?) {
        target.trySend(element)
    }
}
