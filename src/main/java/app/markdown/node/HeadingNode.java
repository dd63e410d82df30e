/*
 * DataItem.viewOf makes one for every Heading, copying getLevel into level when the view is built.
 */
package app.markdown.node;

import org.commonmark.node.Heading;

/** commonmark's Heading under the name the markdown renderer gives it; level is 1 to 6. */
public final class HeadingNode extends DataItem {
    public final int level;

    public HeadingNode(Heading node) {
        super(node);
        this.level = node.getLevel();
    }
}
