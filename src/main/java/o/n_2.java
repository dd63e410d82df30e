/*
 * Plain fields for the background node's shape and its last outline.
 */
package o;

/** Foundation's BackgroundNode under its minified name: s the shape, x its last outline. */
public abstract class n_2 {
    public p1.i0_2 s;
    public Object x;
}
