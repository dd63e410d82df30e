/*
 * DataItem.viewOf makes one for every Paragraph; its inline views are its children.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's Paragraph under the name the markdown renderer gives it: a block of inline text. */
public final class TableNode extends DataItem {
    public TableNode(Node node) {
        super(node);
    }
}
