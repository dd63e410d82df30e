package app.ui;

/**
 * Alignment.Companion under a second name the code gives it. The code hands top to columns and
 * start to rows, so top holds Alignment.Start and start holds Alignment.Top (their names are the
 * code's; the values are what those layouts take).
 */
public final class Alignment {
    private Alignment() {
    }

    public static final VerticalAlignment top = (VerticalAlignment) i1.c_2.p;
    public static final HorizontalAlignment start = (HorizontalAlignment) i1.c_2.m;
}
