package flows

import coroutines.explicit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector under another name: wraps the real one; emit takes the caller's continuation. */
class Collector(@JvmField val collector: FlowCollector<Any?>) : w0.Real {
    override fun real(): Any = collector

    fun emit(value: Any?, completion: Continuation<*>): Any? = explicit(completion) { collector.emit(value) }
}
