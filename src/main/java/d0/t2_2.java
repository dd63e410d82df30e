/*
 * Declares, for subclasses, the proxy's layout result and its lookup from position to offset.
 */
package d0;

/** Foundation's TextLayoutResultProxy under its minified name: a is the layout result. */
public abstract class t2_2 {
    public s2.i0_2 a;

    /** The text offset at a packed position in the field. */
    public abstract int d(long position);
}
