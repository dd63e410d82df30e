package flowutil;

/** A flow collector under another name (a cast type only): kotlinx.coroutines.flow.FlowCollector. */
public interface FlowEmitter<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
