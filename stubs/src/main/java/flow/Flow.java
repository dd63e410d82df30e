package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.Flow under another name: emitFlow(collector, continuation) is collect.
 * A real collect arrives at emitFlow with the collector and continuation seen under their other
 * names; of() wraps a real flow.
 */
public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
    Object emitFlow(Flow2 collector, coroutines.Continuation continuation);

    default Object emitFlow(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return emitFlow(Flow2.of(collector), coroutines.Continuation.of(continuation));
    }

    static <T> Flow<T> of(kotlinx.coroutines.flow.Flow<T> flow) {
        return flow instanceof Flow ? (Flow<T>) flow : new Wrapped<>(flow);
    }

    final class Wrapped<T> implements Flow<T>, w0.Real {
        public final kotlinx.coroutines.flow.Flow<T> flow;

        public Wrapped(kotlinx.coroutines.flow.Flow<T> flow) {
            this.flow = flow;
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
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }
    }
}
