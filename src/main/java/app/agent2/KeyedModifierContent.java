/*
 * Replays one SelectionComponents.ActionButton call with captured arguments. d forwards the stored
 * text, modifier, icon, style and onClick, using the composer passed as its first argument.
 */
package app.agent2;

public final class KeyedModifierContent implements t6.e_2 {
    public final String text;

    public final i1.r_2 modifier;

    public final int changedFlags;

    public final Integer icon;

    public final int style;

    public final t6.a_2 onClick;

    public final int defaultFlags;

    public KeyedModifierContent(String text, i1.r_2 modifier, Integer icon, int style, t6.a_2 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.icon = icon;
        this.style = style;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changedFlags always gets its low bit set before going through w0.b_2.B; defaultFlags is
        // passed unchanged.
        SelectionComponents.ActionButton(this.text, this.modifier, this.icon, this.style, this.onClick, (w0.r_2) obj, w0.b_2.B(this.changedFlags | 1), this.defaultFlags);
        return f6.n_2.a;
    }
}
