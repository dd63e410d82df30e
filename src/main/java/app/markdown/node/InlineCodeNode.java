/*
 * DataItem.viewOf makes one for every IndentedCodeBlock, copying getLiteral into literal when the
 * view is built.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's IndentedCodeBlock under the name the markdown renderer gives it; literal is its code. */
public final class InlineCodeNode extends DataItem {
    public final String literal;

    public InlineCodeNode(Node node, String literal) {
        super(node);
        this.literal = literal;
    }
}
