package node;

import androidx.compose.ui.node.ComposeUiNode;

/** The holder of ComposeUiNode.Companion under a second name the code gives it. */
public final class NodeCompanion {
    private NodeCompanion() {
    }

    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
}
