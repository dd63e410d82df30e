package channels

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ChannelIterator

/** kotlinx.coroutines.channels.ChannelIterator under another name: hasNext takes the caller's continuation. */
class PipeIterator(pipe: Pipe) : w0.Real {
    @JvmField
    val iterator: ChannelIterator<Any?> = pipe.channel.iterator()

    override fun real(): Any = iterator

    fun hasNext(completion: Continuation<*>): Any? = explicit(completion) { iterator.hasNext() }

    fun next(): Any? = iterator.next()
}
