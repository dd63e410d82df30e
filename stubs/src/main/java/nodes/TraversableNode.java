package nodes;

/** androidx.compose.ui.node.TraversableNode under a second name the code gives it. */
public interface TraversableNode extends androidx.compose.ui.node.TraversableNode {
}
