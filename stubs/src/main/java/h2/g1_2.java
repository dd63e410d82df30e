package h2;

import androidx.compose.ui.node.NodeCoordinator;

/** A layout node's NodeCoordinator under its minified name, over a real one: V0() is its tail node. */
public final class g1_2 implements w0.Real {
    public final NodeCoordinator coordinator;

    public g1_2(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public Object real() {
        return coordinator;
    }

    /** tail */
    public modifier.ChatRequest V0() {
        return modifier.ChatRequest.of(coordinator.getTail());
    }
}
