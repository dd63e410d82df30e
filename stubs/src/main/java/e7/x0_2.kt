package e7

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** kotlinx.coroutines.Job under its minified name: c(cause) is cancel, d(continuation) is join. */
interface x0_2 : Job, coroutines.BackgroundTask, jobs.Job2 {
    fun c(cause: CancellationException?) = cancel(cause)

    fun d(completion: Continuation<*>): Any? = explicit(completion) { join() }
}
