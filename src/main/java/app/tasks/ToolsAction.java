/*
 * Sets the held Boolean state to true for kind 12. Any other kind throws IllegalStateException
 * before the state is touched.
 */
package app.tasks;

/**
 * Zero-argument actions on one state, by kind. Kind 12: the agent header's tools button opens the
 * tools sheet.
 */
public final class ToolsAction implements t6.a_2 {
    public final w0.z0_2 state;
    public final int kind;

    public ToolsAction(w0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The kind is checked before anything else, so a wrong kind never changes the state.
        if (this.kind != 12) {
            throw new IllegalStateException("ToolsAction kind " + this.kind);
        }
        this.state.setValue(Boolean.TRUE);
        return f6.n_2.a;
    }
}
