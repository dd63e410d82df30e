package coroutines

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CancellableContinuation as RealCancellableContinuation

/** kotlinx.coroutines.CancellableContinuation under another name: wraps the real one and hands it every call. */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
open class CancellableContinuation<T>(@JvmField val continuation: RealCancellableContinuation<T>) :
    RealCancellableContinuation<T> by continuation, w0.Real {
    override fun real(): Any = continuation
}
