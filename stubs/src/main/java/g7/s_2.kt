package g7

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** kotlinx.coroutines.channels.Channel under its minified name: wraps the real channel. */
class s_2(@JvmField val pipe: Channel<Any?>) : g_2(pipe), Channel<Any?>, ReceiveChannel<Any?> by pipe
