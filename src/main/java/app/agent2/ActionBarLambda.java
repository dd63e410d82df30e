/*
 * Holds the arguments for a footer or header call and, when d is invoked, makes that call again
 * with the composer it receives; kind selects the target. The six-argument constructor fixes kind
 * at 2, so instances built with it always reach UiKit.RefreshHeader. The seven-argument
 * constructor takes kind from the caller.
 */
package app.agent2;

public final class ActionBarLambda implements t6.e_2 {
    public final int kind;
    public final RemoteData keyGroup;
    public final String label;
    public final t6.a_2 onClick;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * With kind fixed at 2, d always takes its default branch for objects built here.
     */
    public ActionBarLambda(RemoteData keyGroup, String label, t6.a_2 onClick, boolean enabled, int changed, int defaults) {
        this.kind = 2;
        this.keyGroup = keyGroup;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object object, Object object2) {
        // Kinds 0 and 1 both render LoadMoreFooter with the same arguments; every other kind
        // renders ActionBar, a list's title bar with its refresh action (UiKit.RefreshHeader).
        switch (kind) {
            case 0: {
                w0.r_2 composer = (w0.r_2) object;
                // changed | 1 sets the lowest bit of the stored flags before they go through
                // w0.b_2.B; defaults is passed unchanged, e.g. changed 6 becomes 7.
                AgentScreensKt.LoadMoreFooter(w0.b_2.B(changed | 1), defaults, keyGroup, label, onClick, composer, enabled);
                break;
            }
            case 1: {
                w0.r_2 composer = (w0.r_2) object;
                AgentScreensKt.LoadMoreFooter(w0.b_2.B(changed | 1), defaults, keyGroup, label, onClick, composer, enabled);
                break;
            }
            default: {
                w0.r_2 composer = (w0.r_2) object;
                UiKit.RefreshHeader(w0.b_2.B(changed | 1), defaults, keyGroup, label, onClick, composer, enabled);
                break;
            }
        }
        // Every branch returns the same f6.n_2.a value.
        return f6.n_2.a;
    }

    /**
     * Unlike the other constructor, enabled comes before onClick here and kind is supplied by the
     * caller.
     */
    public ActionBarLambda(RemoteData keyGroup, String label, boolean enabled, t6.a_2 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.keyGroup = keyGroup;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
