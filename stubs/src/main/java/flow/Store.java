package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow's buffer operator under another name: buffered(flow, capacity). */
public final class Store {
    private Store() {
    }

    public static Flow buffered(kotlinx.coroutines.flow.Flow flow, int capacity) {
        return Flow.of(FlowKt.buffer((kotlinx.coroutines.flow.Flow) w0.Real.of(flow), capacity, BufferOverflow.SUSPEND));
    }
}
