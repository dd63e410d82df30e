/*
 * Holds one nullable job field for the clickable pointer node.
 */
package o;

/** Foundation's clickable pointer node under its minified name: K the delayed press job, or null. */
public abstract class u_2 {
    public e7.x0_2 K;
}
