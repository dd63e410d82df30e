package g7

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines.channels' Channel() factory under its minified facade. */
object j_2 {
    /** Channel$default(capacity, ...): mask bits 1 and 2 leave overflow and onUndeliveredElement at their defaults. */
    @JvmStatic
    fun a(capacity: Int, mask: Int, marker: Any?): s_2 = s_2(Channel(capacity))
}
