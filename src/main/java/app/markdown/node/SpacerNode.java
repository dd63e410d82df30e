/*
 * DataItem.viewOf makes one for every OrderedList; the constructor accepts only an OrderedList.
 */
package app.markdown.node;

import org.commonmark.node.OrderedList;

/** commonmark's OrderedList under the name the markdown renderer gives it; its children are the list items. */
public final class SpacerNode extends DataItem {
    public SpacerNode(OrderedList node) {
        super(node);
    }
}
