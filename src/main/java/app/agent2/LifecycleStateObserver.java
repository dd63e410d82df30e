/*
 * Lifecycle observer that acts on two event ordinals from the owner it was built with. Ordinal 4
 * calls SelectionComponents.updateLoginState with the owner, auth mode, session and both state
 * holders. Ordinal 5 bumps the session's store version and turns off the sync manager's
 * connection. Any other ordinal is ignored.
 */
package app.agent2;

public final class LifecycleStateObserver implements androidx.lifecycle.r_2 {
    public final ApiClient session;
    public final AuthMode actions;
    public final androidx.lifecycle.t_2 owner;
    public final w0.z0_2 saveState;
    public final w0.z0_2 restoreState;

    public LifecycleStateObserver(androidx.lifecycle.t_2 owner, AuthMode authKey, ApiClient accountSession, w0.z0_2 mutableState, w0.z0_2 mutableState2) {
        this.session = accountSession;
        this.actions = authKey;
        this.owner = owner;
        this.saveState = mutableState;
        this.restoreState = mutableState2;
    }

    /**
     * Only ordinals 4 and 5 do anything; the source argument is not read, and the owner stored at
     * construction is used instead.
     */
    @Override
    public final void c(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        ApiClient accountSession = this.session;
        int ordinal = event.ordinal();
        if (ordinal == 4) {
            SelectionComponents.updateLoginState(this.owner, this.actions, accountSession, this.saveState, this.restoreState);
        } else {
            if (ordinal != 5) {
                return;
            }
            // The store version is bumped before the sync connection is disabled.
            accountSession.bumpStoreVersion();
            accountSession.syncManager.setConnectionEnabled(false);
        }
    }
}
