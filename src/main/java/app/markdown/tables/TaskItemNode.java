/*
 * Keeps the cell as a DataItem and copies its header flag into checked once, at construction.
 */
package app.markdown.tables;

import app.markdown.node.DataItem;
import org.commonmark.ext.gfm.tables.TableCell;

/** A GFM table cell (commonmark's TableCell) under the name the markdown renderer gives it; checked marks a header cell. */
public final class TaskItemNode extends DataItem {
    public final boolean checked;

    public TaskItemNode(TableCell node) {
        super(node);
        this.checked = node.isHeader();
    }
}
