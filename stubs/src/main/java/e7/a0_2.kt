package e7

import kotlinx.coroutines.Deferred

/** kotlinx.coroutines.Deferred under its minified name: wraps the real one; p() is await(). */
class a0_2(@JvmField val deferred: Deferred<Any?>) : Deferred<Any?> by deferred, w0.Real {
    override fun real(): Any = deferred

    suspend fun p(): Any? = deferred.await()
}
