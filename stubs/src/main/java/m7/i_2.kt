package m7

import kotlinx.coroutines.sync.Semaphore

/** kotlinx.coroutines.sync.SemaphoreImpl under its minified name: a real semaphore with the given permits. */
class i_2 private constructor(private val semaphore: Semaphore) : Semaphore by semaphore, w0.Real {
    constructor(permits: Int) : this(Semaphore(permits))

    override fun real(): Any = semaphore
}
