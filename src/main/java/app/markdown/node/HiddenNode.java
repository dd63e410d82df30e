/*
 * DataItem.viewOf makes one for every HtmlInline; unlike EmptyNode, it stands among inline nodes.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** Raw inline HTML (commonmark's HtmlInline) under the name the markdown renderer gives it; it shows nothing. */
public final class HiddenNode extends DataItem {
    public HiddenNode(Node node) {
        super(node);
    }
}
