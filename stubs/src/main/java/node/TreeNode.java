package node;

import java.util.List;

import androidx.compose.ui.node.LayoutNode;

/**
 * A LayoutNode under a second name the code gives it, over a real one: requestCount is how many
 * global-position observers its subtree holds, layoutDelegate.state its layout state, nodes.head
 * the head of its modifier chain, C its view configuration, needsUpdate its pending
 * on-positioned dispatch.
 */
public class TreeNode implements w0.Real {
    /** GlobalPositionAware's bit in a kind set. */
    private static final int GLOBAL_POSITION_AWARE = 0x100;

    public final LayoutNode layoutNode;
    public final int requestCount;
    public final LayoutDelegate layoutDelegate;
    public final boolean isDeactivated;
    public final Nodes nodes;
    public final i2.x2_2 C;
    public boolean needsUpdate;

    public TreeNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        // Fields are read once here and keep the LayoutNode's values at construction, unlike its
        // live properties; setting needsUpdate never reaches the LayoutNode.
        this.requestCount = observers(layoutNode);
        this.layoutDelegate = new LayoutDelegate(LayoutState.of(layoutNode.getLayoutState$ui_release()));
        this.isDeactivated = layoutNode.isDeactivated();
        this.nodes = new Nodes(modifier.ChatRequest.of(layoutNode.getNodes$ui_release().getHead$ui_release()));
        this.C = i2.x2_2.of(layoutNode.getViewConfiguration());
        this.needsUpdate = layoutNode.getNeedsOnPositionedDispatch$ui_release();
    }

    @Override
    public Object real() {
        return layoutNode;
    }

    private static int observers(LayoutNode layoutNode) {
        int count = 0;
        for (androidx.compose.ui.Modifier.Node node = layoutNode.getNodes$ui_release().getHead$ui_release(); node != null;
                node = node.getChild$ui_release()) {
            if ((node.getKindSet$ui_release() & GLOBAL_POSITION_AWARE) != 0) {
                count++;
            }
        }
        for (LayoutNode child : layoutNode.getChildren$ui_release()) {
            count += observers(child);
        }
        return count;
    }

    public boolean isMeasurePending() {
        return layoutNode.getMeasurePending$ui_release();
    }

    public boolean isLayoutPending() {
        return layoutNode.getLayoutPending$ui_release();
    }

    public boolean isAttached() {
        return layoutNode.isAttached();
    }

    /** children, as TreeNodes */
    public vectors.MutableVector getChildren() {
        List<LayoutNode> children = layoutNode.getChildren$ui_release();
        // Each call makes new TreeNodes without their own equals, so one child from two calls
        // never compares equal, unlike the library's same LayoutNode.
        vectors.MutableVector vector = new vectors.MutableVector(new TreeNode[16]);
        for (LayoutNode child : children) {
            vector.add(new TreeNode(child));
        }
        return vector;
    }

    /** The node's layout delegate: state is its layout state. */
    public static final class LayoutDelegate {
        public final LayoutState state;

        LayoutDelegate(LayoutState state) {
            this.state = state;
        }
    }

    /** The node's modifier chain: head is its first node. */
    public static final class Nodes {
        public final modifier.ChatRequest head;

        Nodes(modifier.ChatRequest head) {
            this.head = head;
        }
    }
}
