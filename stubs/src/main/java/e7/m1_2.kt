package e7

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

/** The job launch returns (StandaloneCoroutine) under its minified name; A(handler) is invokeOnCompletion. */
class m1_2(job: Job) : e1_2(job) {
    fun A(handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)
}
