package node;

import androidx.compose.ui.node.LayoutNode;

/** LayoutNode.LayoutState under a second name the code gives it; of() maps a real one. */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle;

    /** The constant for a real LayoutState. */
    public static LayoutState of(LayoutNode.LayoutState state) {
        return valueOf(state.name());
    }
}
