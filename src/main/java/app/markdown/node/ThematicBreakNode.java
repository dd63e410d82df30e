/*
 * DataItem.viewOf makes one for every ThematicBreak; it carries only the wrapped node.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's ThematicBreak under the name the markdown renderer gives it. */
public final class ThematicBreakNode extends DataItem {
    public ThematicBreakNode(Node node) {
        super(node);
    }
}
