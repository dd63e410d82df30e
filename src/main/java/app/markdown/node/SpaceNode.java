/*
 * DataItem.viewOf makes one for every SoftLineBreak; it carries only the wrapped node.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's SoftLineBreak under the name the markdown renderer gives it (shown as a space). */
public final class SpaceNode extends DataItem {
    public SpaceNode(Node node) {
        super(node);
    }
}
