package g0;

/** A text context menu item (foundation's TextContextMenuItem): a key, b label, c leading icon attribute (0 none), d its click action. */
public final class d_2 extends b_2 {
    public final Object a;
    public final String b;
    public final int c;
    public final o0.w0_2 d;

    public d_2(Object key, String label, int leadingIcon, o0.w0_2 onClick) {
        this.a = key;
        this.b = label;
        this.c = leadingIcon;
        this.d = onClick;
    }
}
