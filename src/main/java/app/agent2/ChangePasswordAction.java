/*
 * Runs as a no-argument callback. Kind 7 sets both the auth mode held in state and the page of
 * viewModel to ChangePassword; any other kind throws.
 */
package app.agent2;

/** Screen actions merged by the minifier; kind 7 opens the password change form of the account. */
public final class ChangePasswordAction implements t6.a_2 {
    public final ApiClient viewModel;
    public final w0.z0_2 state;
    public final int kind;

    public ChangePasswordAction(ApiClient viewModel, w0.z0_2 state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 7:
                // The mode override is set before the page changes, as the auth form's own page
                // changes do.
                this.state.setValue(AuthMode.ChangePassword);
                this.viewModel.setPage(AuthMode.ChangePassword);
                return f6.n_2.a;
            default:
                // Any kind without a case fails at once, naming the kind.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
