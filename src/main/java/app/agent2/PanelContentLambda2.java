package app.agent2;

/**
 * Built with the key section's arguments it restarts the API key section; built with a
 * resource it shows that resource's status message (any mode).
 */
public final class PanelContentLambda2 implements t6.e_2 {
    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        if (this.actions != null) {
            // The key section restarts with the caller's flags, the force bit set.
            ModelScreens.ApiKeysSection(this.state, this.actions, this.onAdd, composer, w0.b_2.B(this.changed | 1));
            return f6.n_2.a;
        }
        // Flags are always w0.b_2.B(1); obj2 is ignored.
        ModelScreens.StatusMessage(this.target, composer, w0.b_2.B(1));
        return f6.n_2.a;
    }

    /**
     * i is not stored.
     */
    public PanelContentLambda2(RemoteData remoteData, int i, int mode) {
        this.mode = mode;
        this.target = remoteData;
        this.state = null;
        this.actions = null;
        this.onAdd = null;
        this.changed = 0;
    }

    /** The key section's restart: its three arguments and the caller's flags. */
    public PanelContentLambda2(MobileState state, ApiClient actions, t6.a_2 onAdd, int changed, int mode) {
        this.mode = mode;
        this.target = null;
        this.state = state;
        this.actions = actions;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    public final int mode;

    public final RemoteData target;

    public final MobileState state;

    public final ApiClient actions;

    public final t6.a_2 onAdd;

    public final int changed;
}
