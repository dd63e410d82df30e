package sync

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex as RealMutex

/**
 * A mutex (MutexImpl) under another name: wraps the real one and hands it every call.
 * acquire(continuation) is lock(null), release(owner) is unlock(owner).
 */
class SimpleLock @JvmOverloads constructor(@JvmField val mutex: RealMutex = RealMutex()) : Lock, RealMutex by mutex, w0.Real {
    override fun real(): Any = mutex

    fun acquire(completion: Continuation<*>): Any? = explicit(completion) { mutex.lock(null) }

    fun release(owner: Any?) = mutex.unlock(owner)
}
