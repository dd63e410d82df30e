package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * repeatOnLifecycle's observer under its minified name: on the start event it launches the block
 * (one run at a time under the mutex) and keeps the job in the holder; on the cancel event it
 * cancels that job; on ON_DESTROY it resumes the waiting repeatOnLifecycle.
 */
class d0_2(
    private val startWorkEvent: n_2?,
    private val launchedJob: refs.ObjectHolder,
    private val scope: CoroutineScope,
    private val cancelWorkEvent: n_2?,
    private val continuation: CancellableContinuation<*>,
    private val mutex: Mutex,
    private val block: Function2<*, *, *>,
) : r_2 {
    @Suppress("UNCHECKED_CAST")
    override fun c(source: t_2, event: n_2) {
        if (event == startWorkEvent) {
            launchedJob.value = scope.launch {
                mutex.withLock {
                    coroutineScope {
                        (block as suspend CoroutineScope.() -> Unit).invoke(this)
                    }
                }
            }
            return
        }
        if (event == cancelWorkEvent) {
            (launchedJob.value as Job?)?.cancel()
            launchedJob.value = null
        }
        if (event == n_2.ON_DESTROY) {
            (continuation as CancellableContinuation<Unit>).resume(Unit)
        }
    }
}
