/*
 * DataItem.viewOf makes one for every HtmlBlock and every LinkReferenceDefinition alike.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** A block the renderer shows nothing for: raw HTML (commonmark's HtmlBlock) and link reference definitions. */
public final class EmptyNode extends DataItem {
    public EmptyNode(Node node) {
        super(node);
    }
}
