package channels

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import java.util.concurrent.CancellationException

/** kotlinx.coroutines.channels.ReceiveChannel under another name: cancel, iterator and tryReceive. */
interface ReceivePipe {
    fun cancel(cause: CancellationException?)

    fun iterator(): PipeIterator

    fun tryReceive(): Any?
}

/**
 * kotlinx.coroutines.channels.Channel under another name: wraps the real channel. send and the
 * iterator's hasNext take the caller's continuation; tryReceive gives the element or a ClosedResult.
 */
open class Pipe(@JvmField val channel: Channel<Any?>) : ReceivePipe, w0.Real {
    override fun real(): Any = channel

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)

    /** close(cause); the flag is the cancel flag of the real close, false here. */
    fun closeWith(cause: Throwable?, cancel: Boolean): Boolean {
        if (!cancel) {
            return channel.close(cause)
        }
        channel.cancel(cause as? CancellationException ?: CancellationException(cause?.message).apply { initCause(cause) })
        return true
    }

    fun send(completion: Continuation<*>, element: Any?): Any? = explicit(completion) { channel.send(element) }

    override fun iterator(): PipeIterator = PipeIterator(this)

    override fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ClosedResult(result.exceptionOrNull())
    }
}

/** ChannelResult.Failed under another name: tryReceive found no element (cause is set once closed). */
class ClosedResult(@JvmField val cause: Throwable?)

/** kotlinx.coroutines.channels.ChannelIterator under another name: hasNext takes the caller's continuation. */
class PipeIterator(pipe: Pipe) : w0.Real {
    @JvmField
    val iterator: ChannelIterator<Any?> = pipe.channel.iterator()

    override fun real(): Any = iterator

    fun hasNext(completion: Continuation<*>): Any? = explicit(completion) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}

/** kotlinx.coroutines.channels' Channel() factory under another name. */
object Pipes {
    /** Channel$default(capacity, ...): mask bits 1 and 2 leave overflow and onUndeliveredElement at their defaults. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, marker: Any?): Pipe = Pipe(Channel(capacity))
}
