package app.agent2;

/**
 * Mode 0 shows group status; any other mode shows a status message for the same target.
 */
public final class PanelContentLambda2 implements t6.e_2 {
    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        switch (this.mode) {
            case 0:
                // Flags are always w0.b_2.B(1); obj2 is ignored.
                int flags = w0.b_2.B(1);
                AgentHistoryScreen.showGroupStatus(this.target, composer, flags);
                return f6.n_2.a;
            default:
                int flags2 = w0.b_2.B(1);
                ModelScreens.StatusMessage(this.target, composer, flags2);
                return f6.n_2.a;
        }
    }

    /**
     * i is not stored.
     */
    public PanelContentLambda2(RemoteData remoteData, int i, int mode) {
        this.mode = mode;
        this.target = remoteData;
    }

    public final int mode;

    public final RemoteData target;
}
