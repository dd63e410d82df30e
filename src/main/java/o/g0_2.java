/*
 * An abstract base whose only member is the coordinates callback N0.
 */
package o;

/** Foundation's FocusedBoundsObserverNode under its minified name: N0 reports the focused child's coordinates, or null. */
public abstract class g0_2 {
    public abstract void N0(h2.g1_2 coordinates);
}
