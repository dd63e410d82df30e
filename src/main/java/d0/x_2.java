/*
 * No-argument actions on one state holder, picked by kind. Each one reads the value, writes a
 * fixed value into it, or builds a new value from it. Unlisted kinds fall to the default and write
 * null, which is how the back actions close their screen.
 */
package d0;

/**
 * Actions on one piece of screen state, merged by R8 and chosen by kind: 1 reads it, 16 opens a
 * menu and 17 closes it, 27 makes the remembered last-reset time from the session, 28 opens the
 * change-password page, 29 opens the model groups from the API keys (whose back leads there again);
 * the others close the screen they hold (back).
 */
public final class x_2 implements t6.a_2 {
    public final w0.z0_2 state;
    public final int kind;

    public x_2(w0.z0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 1:
                // Kind 1 returns the state as it is, with no write.
                return state.getValue();
            case 16:
                state.setValue(Boolean.TRUE);
                return f6.n_2.a;
            case 17:
                state.setValue(Boolean.FALSE);
                return f6.n_2.a;
            case 27: {
                // A session without authCompleted yields 0 here, so the wrapped value is never
                // null.
                Long resetRequestedAt = ((app.agent2.MobileState) state.getValue()).authCompleted;
                return new w0.f1_2(resetRequestedAt != null ? resetRequestedAt : 0L);
            }
            case 28:
                // The settings page's password button (on the mode override): the change-password page.
                state.setValue(app.agent2.AuthMode.ChangePassword);
                return f6.n_2.a;
            case 29:
                state.setValue("groups");
                return f6.n_2.a;
            default:
                state.setValue(null);
                return f6.n_2.a;
        }
    }
}
