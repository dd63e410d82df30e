package app.ui;

/** Alignment.Companion under a second name the code gives it. */
public final class Alignment {
    private Alignment() {
    }

    public static final VerticalAlignment top = (VerticalAlignment) i1.c_2.m;
    public static final HorizontalAlignment start = (HorizontalAlignment) i1.c_2.p;
}
