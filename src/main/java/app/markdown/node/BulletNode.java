/*
 * DataItem.viewOf makes one for every Emphasis; its emphasized inlines are its children.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's Emphasis under the name the markdown renderer gives it (shown italic). */
public final class BulletNode extends DataItem {
    public BulletNode(Node node) {
        super(node);
    }
}
