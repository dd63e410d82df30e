/*
 * DataItem.viewOf makes one for every FencedCodeBlock, copying getLiteral into literal when the
 * view is built.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's FencedCodeBlock under the name the markdown renderer gives it; literal is its code. */
public final class CodeNode extends DataItem {
    public final String literal;

    public CodeNode(Node node, String literal) {
        super(node);
        this.literal = literal;
    }
}
