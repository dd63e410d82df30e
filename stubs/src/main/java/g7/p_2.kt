package g7

import kotlinx.coroutines.channels.SendChannel

/** A producer's channel under its minified name: wraps the real channel; h(cause) closes it with the cause. */
class p_2(channel: SendChannel<Any?>) : g_2(channel), q_2 {
    fun h(cause: Throwable?): Boolean = target.close(cause)
}
