/*
 * Runs one coroutine body, chosen by kind, and takes its inputs from two untyped captures. The
 * only body reads a MessageSource into a Pipe and then always closes the pipe. Any failure is
 * passed along in that close, so the receiving side ends as well.
 */
package blocks

import app.MessageSource
import channels.Pipe
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The minifier's second merged suspend-lambda class (kind picks the body). Kind 2 is the producer
 * of a message source's flow: it reads the source (first) into the channel its collector receives
 * from (second), and closes the channel when the source ends, with the source's failure if any.
 */
class IndexedSuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            2 -> {
                val source = first as MessageSource
                val channel = second as Pipe
                try {
                    source.produce(channel)
                    channel.closeWith(null, false)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    channel.closeWith(e, false)
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit
    }
}
