package ui;

/** Alignment.Companion under a second name the code gives it. */
public final class Alignments {
    private Alignments() {
    }

    /** CenterVertically */
    public static final VerticalAlignment centerVertical = (VerticalAlignment) i1.c_2.n;
    /** TopStart */
    public static final BoxAlignment topStart = (BoxAlignment) i1.c_2.a;
    /** BottomCenter */
    public static final BoxAlignment bottom = new i1.j_2.Wrapped(androidx.compose.ui.Alignment.Companion.getBottomCenter());
    /** Center */
    public static final i1.j_2 center = i1.c_2.h;
}
