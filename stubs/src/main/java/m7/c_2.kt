package m7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * kotlinx.coroutines.sync.MutexImpl under its minified name: wraps a real mutex and hands it every
 * call; e(continuation) is lock(null) called with its continuation, g(owner) is unlock(owner).
 */
class c_2 @JvmOverloads constructor(@JvmField val mutex: Mutex = Mutex()) : a_2, Mutex by mutex, w0.Real {
    override fun real(): Any = mutex

    /** lock(null), in its compiled form: returns COROUTINE_SUSPENDED or Unit. */
    @Suppress("UNCHECKED_CAST")
    fun e(completion: Continuation<*>): Any? {
        val body: suspend () -> Unit = { mutex.lock(null) }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    /** unlock(owner) */
    fun g(owner: Any?) = mutex.unlock(owner)
}
