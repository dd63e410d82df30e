package ui;

/** Alignment.Companion under a second name the code gives it. */
public final class Alignment {
    private Alignment() {
    }

    /** CenterVertically */
    public static final VerticalAlignment centerVertically = (VerticalAlignment) i1.c_2.n;
}
