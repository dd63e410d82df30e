package app.agent2;

/**
 * The root screen's back: nothing while back is disabled; on an auth form it leaves the form (a
 * signed-out person lands on the login form, a signed-in one back in the app); else it closes, in
 * this order, the agent conversation, the agent overlay, the open detail's inner screen, the open
 * detail, and last a tab other than home.
 */
public final class LoginBackAction implements t6.a_2 {
    public final boolean backEnabled;
    public final AuthMode authMode;
    public final ApiClient controller;
    public final boolean showAgentPrompt;
    public final boolean showAgentOverlay;
    public final w0.z0_2 session;
    public final w0.z0_2 modeOverride;
    public final w0.z0_2 openDetail;
    public final w0.z0_2 previousScreen;
    public final w0.z0_2 selectedTab;

    public LoginBackAction(boolean backEnabled, AuthMode authMode, ApiClient controller, boolean showAgentPrompt,
            boolean showAgentOverlay, w0.z0_2 session, w0.z0_2 modeOverride, w0.z0_2 openDetail,
            w0.z0_2 previousScreen, w0.z0_2 selectedTab) {
        this.backEnabled = backEnabled;
        this.authMode = authMode;
        this.controller = controller;
        this.showAgentPrompt = showAgentPrompt;
        this.showAgentOverlay = showAgentOverlay;
        this.session = session;
        this.modeOverride = modeOverride;
        this.openDetail = openDetail;
        this.previousScreen = previousScreen;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object a() {
        if (!this.backEnabled) {
            return f6.n_2.a;
        }
        if (this.authMode != null) {
            // A request in flight keeps the form.
            if (((MobileState) this.session.getValue()).busy) {
                return f6.n_2.a;
            }
            this.modeOverride.setValue(null);
            return f6.n_2.a;
        }
        RemoteSessionController agents = this.controller.syncManager;
        if (this.showAgentPrompt) {
            agents.showSessionList();
            return f6.n_2.a;
        }
        if (this.showAgentOverlay) {
            // Every field but setupOpen (bit 512) is kept.
            agents.updateState(new StateCopy());
            return f6.n_2.a;
        }
        Object innerBack = this.previousScreen.getValue();
        if (innerBack instanceof t6.a_2) {
            ((t6.a_2) innerBack).a();
            return f6.n_2.a;
        }
        if (this.openDetail.getValue() != null) {
            this.openDetail.setValue(null);
            return f6.n_2.a;
        }
        if (this.selectedTab.getValue() != NavTab.home) {
            this.selectedTab.setValue(NavTab.home);
        }
        return f6.n_2.a;
    }

    /** The agent state with its overlay closed. */
    private static final class StateCopy implements t6.c_2 {
        @Override
        public Object e(Object state) {
            return SessionState2.copy$default((SessionState2) state, null, null, false, null, null, false, false, false,
                    false, false, null, null, null, null, null, null, null, 130559);
        }
    }
}
