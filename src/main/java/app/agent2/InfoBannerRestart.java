/*
 * Calls a one-text composable again with the stored text and the stored changed flags, with bit 1
 * set and run through w0.b_2.B. Kind 0 picks InfoBanner; every other kind falls to HintText, so no
 * kind throws.
 */
package app.agent2;

/** Recomposes a one-text composable of SelectionComponents: kind 0 InfoBanner, kind 1 HintText. */
public final class InfoBannerRestart implements t6.e_2 {
    public final int changed;
    public final int kind;
    public final String text;

    public InfoBannerRestart(int changed, int kind, String text) {
        this.changed = changed;
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object d(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        int flags = w0.b_2.B(this.changed | 1);
        switch (this.kind) {
            case 0:
                SelectionComponents.InfoBanner(this.text, (w0.r_2) composer, flags);
                break;
            default:
                SelectionComponents.HintText(this.text, (w0.r_2) composer, flags);
                break;
        }
        return f6.n_2.a;
    }
}
