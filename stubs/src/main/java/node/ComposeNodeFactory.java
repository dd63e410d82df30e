package node;

import androidx.compose.ui.node.ComposeUiNode;

/** The holder of ComposeUiNode.Companion under a second name the code gives it. */
public final class ComposeNodeFactory {
    private ComposeNodeFactory() {
    }

    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
