package i7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

/** SafeCollector under its minified name: wraps a collector; h is the context it collects in. */
public final class l_2 implements w0.Real {
    public final FlowCollector collector;
    public final CoroutineContext h;

    /**
     * There is no emit, so nothing checks the context, unlike SafeCollector, whose emit throws
     * when it is called from another context.
     */
    public l_2(FlowCollector collector, CoroutineContext h) {
        this.collector = collector;
        this.h = h;
    }

    @Override
    public Object real() {
        return collector;
    }
}
