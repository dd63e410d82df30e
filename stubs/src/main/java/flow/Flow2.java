package flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under another name; of() wraps a real one and hands it every call. */
public interface Flow2<T> extends FlowCollector<T> {
    static <T> Flow2<T> of(FlowCollector<T> collector) {
        return collector instanceof Flow2 ? (Flow2<T>) collector : new Wrapped<>(collector);
    }

    final class Wrapped<T> implements Flow2<T>, w0.Real {
        public final FlowCollector<T> collector;

        public Wrapped(FlowCollector<T> collector) {
            this.collector = collector;
        }

        @Override
        public Object real() {
            return collector;
        }

        @Override
        public Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
            return collector.emit(value, continuation);
        }
    }
}
