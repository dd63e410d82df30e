package blocks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The minifier's merged suspend-lambda class (kind picks the body). Kind 5 is the shutdown block
 * of a message source's producer: it cancels the producer's job (second) and waits for it.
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
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
