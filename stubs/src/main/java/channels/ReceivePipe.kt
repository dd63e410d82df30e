package channels

import java.util.concurrent.CancellationException

/** kotlinx.coroutines.channels.ReceiveChannel under another name: cancel, iterator and tryReceive. */
interface ReceivePipe {
    fun cancel(cause: CancellationException?)

    fun iterator(): PipeIterator

    fun tryReceive(): Any?
}
