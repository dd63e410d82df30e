/*
 * DataItem.viewOf makes one for every StrongEmphasis; its bold inlines are its children.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's StrongEmphasis under the name the markdown renderer gives it (shown bold). */
public final class EmphasisNode extends DataItem {
    public EmphasisNode(Node node) {
        super(node);
    }
}
