package flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A channel flow (ChannelFlowBuilder) under another name: the real channelFlow(block), buffered
 * with capacity and overflow and run in context.
 */
public final class ProducerFlow<T> implements Flow<T>, w0.Real {
    public final kotlinx.coroutines.flow.Flow<T> flow;

    public ProducerFlow(Object block, coroutines.BufferPolicy policy, int capacity, channels.OverflowMode overflow) {
        kotlinx.coroutines.flow.Flow<T> produced = FlowKt.buffer(FlowKt.channelFlow((Function2) block), capacity, (BufferOverflow) overflow.real());
        CoroutineContext context = policy.context;
        this.flow = context == EmptyCoroutineContext.INSTANCE ? produced : FlowKt.flowOn(produced, context);
    }

    @Override
    public Object real() {
        return flow;
    }

    @Override
    public Object emitFlow(Flow2 collector, coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
