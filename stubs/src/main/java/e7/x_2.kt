package e7

import coroutines.block
import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * kotlinx.coroutines' builders and job helpers under their minified facade. The forms taking a
 * continuation are the compiled suspend calls the Java (and decompiled Kotlin) make by hand; the
 * suspend forms serve Kotlin callers.
 */
object x_2 {
    /** launch$default(scope, context, block, mask): bit 0 drops the context, start is DEFAULT. */
    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): m1_2 =
        coroutines.CoroutineBuilders.launch(scope, context, block, mask)

    /** ensureActive(context) */
    @JvmStatic
    fun h(context: CoroutineContext) = context.ensureActive()

    /** withContext(context, block) */
    @JvmStatic
    fun A(context: CoroutineContext, block: Any, completion: Continuation<*>): Any? =
        coroutines.CoroutineBuilders.withContext(context, block, completion)

    @JvmStatic
    @JvmName("A\$suspend")
    suspend fun A(context: CoroutineContext, block: Any): Any? = withContext(context, block<CoroutineScope, Any?>(block))

    /** withTimeout(timeMillis, block); a timeout comes out as r1_2. */
    @JvmStatic
    fun B(timeMillis: Long, block: Any, completion: Continuation<*>): Any? =
        explicit(completion) { B(timeMillis, block<CoroutineScope, Any?>(block)) }

    @JvmStatic
    @JvmName("B\$suspend")
    suspend fun <T> B(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
        try {
            withTimeout(timeMillis, block)
        } catch (e: TimeoutCancellationException) {
            throw r1_2(e)
        }

    /** coroutineScope(block) */
    @JvmStatic
    fun f(block: Any, completion: Continuation<*>): Any? =
        explicit(completion) { coroutineScope(block<CoroutineScope, Any?>(block)) }

    /** The job of a context (context.job), as a job stand-in. */
    @JvmStatic
    fun l(context: CoroutineContext): x0_2 = e1_2(context.job)

    /** delay(timeMillis) */
    @JvmStatic
    fun g(timeMillis: Long, completion: Continuation<*>): Any? = explicit(completion) { delay(timeMillis) }

    @JvmStatic
    @JvmName("g\$suspend")
    suspend fun g(timeMillis: Long) = delay(timeMillis)

    /** cancelAndJoin(job) */
    @JvmStatic
    suspend fun e(job: Any) = (job as Job).cancelAndJoin()

    /** isActive(scope) */
    @JvmStatic
    fun p(scope: CoroutineScope): Boolean = scope.isActive
}
