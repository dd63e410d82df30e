package app.agent2;

/**
 * Opens what the state stands for: kind 8 the agent's tools panel, 9 the create-key dialog, 11 the
 * address editor, 19 the revision confirmation. Each sets its Boolean state to true.
 */
public final class StateAction implements t6.a_2 {
    public final int kind;
    public final w0.z0_2 state;

    public StateAction(w0.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 8:
            case 9:
            case 11:
            case 19:
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("StateAction kind " + this.kind);
        }
    }
}
