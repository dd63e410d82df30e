package channels

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.CancellationException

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
        // This is always true here, whereas the real cancel path gives false when the channel was
        // already closed or cancelled.
        return true
    }

    fun send(completion: Continuation<*>, element: Any?): Any? = explicit(completion) { channel.send(element) }

    override fun iterator(): PipeIterator = PipeIterator(this)

    override fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ClosedResult(result.exceptionOrNull())
    }
}
