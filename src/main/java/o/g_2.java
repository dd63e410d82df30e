/*
 * An abstract base that pairs the stored press interaction with the decision of whether to delay
 * it.
 */
package o;

/** Foundation's AbstractClickableNode under its minified name: E the press interaction in progress. */
public abstract class g_2 {
    public s.l_2 E;

    /** Whether the press interaction should wait for the tap indication delay (in a scrollable container). */
    public abstract boolean S0();
}
