/*
 * DataItem.viewOf makes one for every Code node, reading the literal once at construction.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's Code (inline code) under the name the markdown renderer gives it; literal is the code. */
public final class BoldNode extends DataItem {
    public final String literal;

    public BoldNode(Node node, String literal) {
        super(node);
        this.literal = literal;
    }
}
