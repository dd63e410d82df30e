package h7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The flow transformLatest makes (ChannelFlowTransformLatest) under its minified name: the real
 * transformLatest of a flow; [transform] is the block each value runs.
 */
class c_2 private constructor(
    @JvmField val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    private val latest: Flow<Any?>,
) : Flow<Any?> by latest, w0.Real {
    constructor(flow: Flow<Any?>, transform: suspend FlowCollector<Any?>.(Any?) -> Unit) :
        this(transform, flow.transformLatest(transform))

    override fun real(): Any = latest
}
