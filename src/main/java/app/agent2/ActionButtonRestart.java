/*
 * Stores every argument of one SelectionComponents.ActionButton call. When d() receives a
 * composer, it repeats that call with the stored arguments and returns f6.n_2.a.
 */
package app.agent2;

/** Recomposes SelectionComponents.ActionButton with the arguments of its last call. */
public final class ActionButtonRestart implements t6.e_2 {
    public final String value;
    public final i1.r_2 modifier;
    public final Integer iconRes;
    public final int maxLines;
    public final t6.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ActionButtonRestart(String value, i1.r_2 modifier, Integer iconRes, int maxLines, t6.a_2 onClick, int changed,
            int defaults) {
        this.value = value;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The second argument of d is unboxed and then ignored. The call gets the stored changed
        // flags with the lowest bit set, passed through w0.b_2.B, and the stored defaults
        // unchanged.
        SelectionComponents.ActionButton(this.value, this.modifier, this.iconRes, this.maxLines, this.onClick,
                (w0.r_2) composer, w0.b_2.B(this.changed | 1), this.defaults);
        return f6.n_2.a;
    }
}
