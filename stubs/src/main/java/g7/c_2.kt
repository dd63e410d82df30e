package g7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines.channels.ProducerScope under its minified name: wraps the real scope. */
class c_2(@JvmField val scope: ProducerScope<Any?>) : g_2(scope), ProducerScope<Any?>, CoroutineScope by scope {
    override val channel: SendChannel<Any?>
        get() = scope.channel

    override fun real(): Any = scope
}
