/*
 * A mutable holder of one laid-out page's main-axis size and offset, both plain ints.
 */
package pager;

/** Compose's PageInfo (one laid-out page) under a second name: its size and offset on the main axis. */
public abstract class PageItem {
    public int size;
    public int offset;
}
