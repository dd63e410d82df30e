/*
 * Holds a pager's measured pages, the padding before and after them, the spacing between them and
 * the density.
 */
package pager;

/** Compose's PagerLayoutInfo (a pager's measure result) under a second name. */
public abstract class PagerState {
    public Object pages;
    public int beforePadding;
    public int spacing;
    public int afterPadding;
    public units.Density density;
}
