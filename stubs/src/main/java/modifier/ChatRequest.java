package modifier;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

/**
 * A Modifier.Node under a second name the code gives it, over a real one: kindMask and
 * aggregateMask are its kind sets, child the next node of its chain, q_3 whether it is attached.
 * of() gives the kinds the code tells apart (node.ModifierNode, node.ResultWrapper).
 */
public class ChatRequest implements w0.Real {
    public final Modifier.Node node;
    public final int kindMask;
    public final int aggregateMask;
    public final ChatRequest child;
    public final boolean q_3;

    /**
     * The masks, child and q_3 are read once here, so a later attach, detach or chain change is
     * not seen through this wrapper, unlike the real node's own getters.
     */
    public ChatRequest(Modifier.Node node) {
        this.node = node;
        this.kindMask = node.getKindSet$ui_release();
        this.aggregateMask = node.getAggregateChildKindSet$ui_release();
        this.child = of(node.getChild$ui_release());
        this.q_3 = node.isAttached();
    }

    @Override
    public Object real() {
        return node;
    }

    /** The node as the code sees it (null for none). */
    public static ChatRequest of(Modifier.Node node) {
        if (node == null) {
            return null;
        }
        if (node instanceof GlobalPositionAwareModifierNode) {
            return new node.ModifierNode(node);
        }
        if (node instanceof DelegatingNode) {
            return new node.ResultWrapper((DelegatingNode) node);
        }
        return new ChatRequest(node);
    }
}
