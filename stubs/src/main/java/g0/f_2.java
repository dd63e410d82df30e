package g0;

/** PLACEHOLDER (owned by another helper): the text context menu's separator. */
public final class f_2 extends b_2 {
}
