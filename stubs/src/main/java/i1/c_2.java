package i1;

import androidx.compose.ui.Alignment;

/** Alignment.Companion's constants under their minified names, as the code sees them. */
public final class c_2 {
    private c_2() {
    }

    /** TopStart */
    public static final j_2 a = new j_2.Wrapped(Alignment.Companion.getTopStart());
    /** TopCenter */
    public static final j_2 b = new j_2.Wrapped(Alignment.Companion.getTopCenter());
    /** CenterStart */
    public static final j_2 d = new j_2.Wrapped(Alignment.Companion.getCenterStart());
    /** Center */
    public static final j_2 h = new j_2.Wrapped(Alignment.Companion.getCenter());
    /** CenterEnd */
    public static final j_2 i = new j_2.Wrapped(Alignment.Companion.getCenterEnd());
    /** BottomEnd */
    public static final j_2 l = new j_2.Wrapped(Alignment.Companion.getBottomEnd());
    /** Top */
    public static final i_2 m = new i_2.Wrapped(Alignment.Companion.getTop());
    /** CenterVertically */
    public static final i_2 n = new i_2.Wrapped(Alignment.Companion.getCenterVertically());
    /** Start */
    public static final h_2 p = new h_2.Wrapped(Alignment.Companion.getStart());
    /** CenterHorizontally */
    public static final h_2 q = new h_2.Wrapped(Alignment.Companion.getCenterHorizontally());
    /** End */
    public static final h_2 r = new h_2.Wrapped(Alignment.Companion.getEnd());
}
