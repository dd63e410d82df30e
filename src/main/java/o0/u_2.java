/*
 * Exposes the chain a lookup follows from a field state to a position: f, then its b_4, then
 * d(index). Any link may be null until assigned.
 */
package o0;

/** Foundation's text field state of a lazy text layout, as the lookup reads it: f its layout, whose b_4 maps indices. */
public abstract class u_2 {
    public Layout f;

    /** A layout whose b_4 answers positions by index. */
    public abstract static class Layout {
        public Positions b_4;
    }

    /** Positions by index. */
    public abstract static class Positions {
        public abstract Object d(int index);
    }
}
