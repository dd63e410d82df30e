/*
 * Keeps a stepped position as a whole-step counter plus a carried fraction, bounded by a maximum
 * counter.
 */
package border;

/** A stepped scroll position: the whole-step value, the fraction carried over, and the maximum. */
public abstract class ScrollAccumulator {
    public state.Counter value;
    public float remainder;
    public state.Counter maxValue;
}
