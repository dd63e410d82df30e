/*
 * A no-argument action that sets its Boolean state to true for kind 22; any other kind throws
 * IllegalStateException.
 */
package app.tasks;

/** Kind 22: opens the create-group dialog (its Boolean state turns true). */
public final class CreateGroupAction implements t6.a_2 {
    public final int kind;
    public final w0.z0_2 state;

    public CreateGroupAction(w0.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 22:
                // Only true is ever written here, so calling it while the dialog is already open
                // leaves the state unchanged.
                this.state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("CreateGroupAction kind " + this.kind);
        }
    }
}
