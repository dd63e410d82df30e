/*
 * Runs one coroutine body, chosen by kind, from two untyped captures. Kind 5 returns only after
 * the captured job has finished cancelling, and it does nothing when that job is null. Kind 20
 * returns only when the flow completes or its scope is cancelled.
 */
package blocks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * The minifier's merged suspend-lambda class (kind picks the body). Kind 5 is the shutdown block
 * of a message source's producer: it cancels the producer's job (second) and waits for it. Kind 20
 * keeps a window's animation-duration scale (second) following the system's animator scale (the
 * flow in first) for as long as it runs.
 */
class IndexedSuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            5 -> (second as Job?)?.cancelAndJoin()
            20 -> {
                val scale = second as platform.DurationScale
                @Suppress("UNCHECKED_CAST")
                (first as Flow<Any?>).collect { value -> scale.scaleFactor.setFloatValue((value as Number).toFloat()) }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
