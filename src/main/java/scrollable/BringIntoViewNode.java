/*
 * Exposes a bring-into-view node's viewport state as plain fields, and declares the bounds lookup,
 * visibility check and scroll start it uses.
 */
package scrollable;

/**
 * Foundation's ContentInViewNode under a second name: the viewport's coordinates and size, whether
 * a focused-child check is pending, and whether the focused child is being tracked into view.
 */
public abstract class BringIntoViewNode {
    public Object coordinates;
    public boolean pendingCheck;
    /**
     * Typed Object and null until assigned; both flags start false.
     */
    public Object viewportSize;
    public boolean isTracking;

    /** The focused child's bounds in the viewport, or null. */
    public abstract geometry.FloatRect computeFocusedRect();

    /** Whether the bounds are fully visible in a viewport of the size. */
    public abstract boolean isInViewport(geometry.FloatRect bounds, Object size);

    /** Starts scrolling the tracked bounds into view. */
    public abstract void launchAnimation();
}
