package g0;

/** The text context menu's separator (foundation's TextContextMenuSeparator). */
public final class f_2 extends b_2 {
}
