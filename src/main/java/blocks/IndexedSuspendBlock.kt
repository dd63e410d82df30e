package blocks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The minifier's second merged suspend-lambda class (kind picks the body); kind 2 is the producer
 * that feeds a message source's channel, which needs the source's reading side.
 */
class IndexedSuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw IllegalStateException("kind $kind")
}
