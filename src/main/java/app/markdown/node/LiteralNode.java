/*
 * DataItem.viewOf makes one for every Text node, copying getLiteral into literal when the view is
 * built.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's Text under the name the markdown renderer gives it; literal is the text. */
public final class LiteralNode extends DataItem {
    public final String literal;

    public LiteralNode(Node node, String literal) {
        super(node);
        this.literal = literal;
    }
}
