/*
 * DataItem.viewOf makes one for every BulletList; it holds no fields beyond the wrapped node.
 */
package app.markdown.node;

import org.commonmark.node.Node;

/** commonmark's BulletList under the name the markdown renderer gives it; its children are the list items. */
public final class CheckboxNode extends DataItem {
    public CheckboxNode(Node node) {
        super(node);
    }
}
