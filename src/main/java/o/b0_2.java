/*
 * Exposes the indication node's three interaction flags to subclasses.
 */
package o;

/** Foundation's default indication node under its minified name: s pressed, t hovered, u focused. */
public abstract class b0_2 {
    public boolean s;
    public boolean t;
    public boolean u;
}
