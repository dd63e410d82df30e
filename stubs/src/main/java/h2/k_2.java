package h2;

import androidx.compose.ui.node.ComposeUiNode;

/** The holder of ComposeUiNode.Companion under its minified name. */
public final class k_2 {
    private k_2() {
    }

    public static final ComposeUiNode.Companion f = ComposeUiNode.Companion;
}
