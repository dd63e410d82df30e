/*
 * DataItem.viewOf makes one for every BlockQuote; its quoted blocks are its children.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's BlockQuote under the name the markdown renderer gives it. */
public final class BlockquoteNode extends DataItem {
    public BlockquoteNode(Node node) {
        super(node);
    }
}
