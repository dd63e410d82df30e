/*
 * DataItem.viewOf makes one for every HardLineBreak; it carries nothing but the wrapped node.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's HardLineBreak under the name the markdown renderer gives it (shown as a new line). */
public final class LineBreakNode extends DataItem {
    public LineBreakNode(Node node) {
        super(node);
    }
}
