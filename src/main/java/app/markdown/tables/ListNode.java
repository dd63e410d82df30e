/*
 * Adds no state or behavior to DataItem; the constructor only passes the node on, and it accepts
 * any Node type.
 */
package app.markdown.tables;

import app.markdown.node.DataItem;
import org.commonmark.node.Node;

/**
 * The GFM table (commonmark's TableBlock) under the name the markdown renderer gives it: its
 * children are the head and body sections, theirs the rows, theirs the cells.
 */
public final class ListNode extends DataItem {
    public ListNode(Node node) {
        super(node);
    }
}
