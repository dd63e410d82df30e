/*
 * Holds fourteen values captured at construction and, each time d runs, forwards them unchanged to
 * AgentHistoryScreen.ArticleTextItem with the composer taken from obj. All fields are final and
 * set only in the constructor, so every call passes the same arguments; only the composer differs
 * between calls.
 */
package app.agent2;

public final class ToolbarLambda2 implements t6.e_2 {
    public final String title;
    public final String subtitle;
    public final t6.c_2 icon;
    public final String tooltip;
    public final String contentDescription;
    public final int style;
    public final boolean enabled;
    public final boolean selected;
    public final String hint;
    public final t6.e_2 onClick;
    public final boolean expanded;
    public final t6.a_2 content;
    public final int padding;
    public final int elevation;

    public ToolbarLambda2(String title, String subtitle, t6.c_2 icon, String tooltip, String contentDescription, int style, boolean enabled, boolean selected, String hint, t6.e_2 onClick, boolean expanded, t6.a_2 content, int padding, int elevation) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tooltip = tooltip;
        this.contentDescription = contentDescription;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.hint = hint;
        this.onClick = onClick;
        this.expanded = expanded;
        this.content = content;
        this.padding = padding;
        this.elevation = elevation;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // obj2 is unboxed but its value is not otherwise used, so a null obj2 throws
        // NullPointerException.
        w0.r_2 composer = (w0.r_2) obj;
        ((Integer) obj2).intValue();
        // padding | 1 sets bit 0 before w0.b_2.B: padding 6 becomes 7, and padding 7 stays 7.
        // elevation goes last, after that value.
        AgentHistoryScreen.ArticleTextItem(this.title, this.subtitle, this.icon, this.tooltip, this.contentDescription, this.style, this.enabled, this.selected, this.hint, this.onClick, this.expanded, this.content, composer, w0.b_2.B(this.padding | 1), this.elevation);
        return f6.n_2.a;
    }
}
