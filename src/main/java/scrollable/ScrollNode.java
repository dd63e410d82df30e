/*
 * Gives a scroll node's bring-into-view part as a plain field, null until set.
 */
package scrollable;

/** Foundation's ScrollableNode under a second name: its bring-into-view part. */
public abstract class ScrollNode {
    public BringIntoViewNode bringIntoViewNode;
}
