package channels

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines.channels' Channel() factory under another name. */
object Pipes {
    /** Channel$default(capacity, ...): mask bits 1 and 2 leave overflow and onUndeliveredElement at their defaults. */
    @JvmStatic
    fun create(capacity: Int, mask: Int, marker: Any?): Pipe = Pipe(Channel(capacity))
}
