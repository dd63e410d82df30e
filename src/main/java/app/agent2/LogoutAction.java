/*
 * When invoked with shouldHandle true, handles two cases. If an auth event is present, it may
 * cancel an in-progress sign-in and then sets or clears the login mode. With no auth event, it
 * walks a fixed priority: clear a sync error, update the sync state, run a stored pending action,
 * or step the route back one level until the home tab is reached. Nothing happens when
 * shouldHandle is false.
 */
package app.agent2;

import java.util.List;

public final class LogoutAction implements t6.a_2 {
    public final boolean shouldHandle;
    public final AuthMode authEvent;
    public final ApiClient viewModel;
    public final boolean isSignedOutRoute;
    public final boolean hasPendingNavigation;
    public final w0.z0_2 sessionState;
    public final w0.z0_2 loginEventState;
    public final w0.z0_2 routeState;
    public final w0.z0_2 pendingActionState;
    public final w0.z0_2 homeState;

    public LogoutAction(boolean shouldHandle, AuthMode authEvent, ApiClient viewModel, boolean isSignedOutRoute,
            boolean hasPendingNavigation, w0.z0_2 sessionState, w0.z0_2 loginEventState, w0.z0_2 routeState,
            w0.z0_2 pendingActionState, w0.z0_2 homeState) {
        this.shouldHandle = shouldHandle;
        this.authEvent = authEvent;
        this.viewModel = viewModel;
        this.isSignedOutRoute = isSignedOutRoute;
        this.hasPendingNavigation = hasPendingNavigation;
        this.sessionState = sessionState;
        this.loginEventState = loginEventState;
        this.routeState = routeState;
        this.pendingActionState = pendingActionState;
        this.homeState = homeState;
    }

    @Override
    public final Object a() {
        if (this.shouldHandle) {
            AuthMode authMode = this.authEvent;
            ApiClient apiClient = this.viewModel;
            if (authMode != null) {
                h7.d0_2 mutableStateFlow = apiClient.stateFlow;
                kotlinx.coroutines.Job job = apiClient.rechargeJob;
                // Cancelling applies only when no recharge job is active, the state is busy and no
                // account exists yet; the account job is cancelled first, then state and identity
                // are cleared.
                if ((job == null || !job.isActive()) && ((MobileState) mutableStateFlow.getValue()).busy && !((MobileState) mutableStateFlow.getValue()).hasAccount()) {
                    kotlinx.coroutines.Job job2 = apiClient.accountJob;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    apiClient.resetState();
                    apiClient.currentIdentity = null;
                    MobileState value = (MobileState) mutableStateFlow.getValue();
                    u6.j_2.f("it", value);
                    // Publishes a copy of the current MobileState that carries a status message.
                    mutableStateFlow.h(null, MobileState.copy(value, false, null, null, null, null, null, false, null, "已取消登录操作", null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 66059455));
                }
            }
            if (authMode != null) {
                AuthMode authMode2 = null;
                // Login mode is requested only while the session has no account; with an account
                // the login event is set to null.
                if (!((MobileState) this.sessionState.getValue()).hasAccount()) {
                    authMode2 = AuthMode.Login;
                }
                this.loginEventState.setValue(authMode2);
            } else {
                // Without an auth event the checks run in priority order: signed-out route first,
                // then pending navigation, then the route chain.
                if (this.isSignedOutRoute) {
                    apiClient.syncManager.clearError();
                } else {
                    if (this.hasPendingNavigation) {
                        h7.d0_2 mutableStateFlow2 = apiClient.syncManager.stateFlow;
                        SessionState2 value2 = (SessionState2) mutableStateFlow2.getValue();
                        u6.j_2.f("it", value2);
                        // Writes back a copy of the sync state built with mask 130559.
                        mutableStateFlow2.h(null, SessionState2.copy$default(value2, null, null, false, null, null, false, false, false, false, false, null, null, null, null, null, null, null, 130559));
                    } else {
                        List list = g6.k_2.z(new String[]{"points", "store", "tickets", "articles", "payment-records"});
                        w0.z0_2 mutableState = this.routeState;
                        w0.z0_2 mutableState2 = this.pendingActionState;
                        // When the route passes the check against these five page names and a
                        // pending action is stored, that action runs and the route stays as it is.
                        if (g6.l_2.F(list, (String) mutableState.getValue()) && (t6.a_2) mutableState2.getValue() != null) {
                            t6.a_2 function0 = (t6.a_2) mutableState2.getValue();
                            if (function0 != null) {
                                function0.a();
                            }
                        } else if (u6.j_2.b((String) mutableState.getValue(), "groups")) {
                            // A "groups" route steps back to "keys".
                            mutableState.setValue("keys");
                        } else if ((String) mutableState.getValue() != null) {
                            // Any other non-null route is cleared; for example "store" with no
                            // pending action becomes null.
                            mutableState.setValue(null);
                        } else {
                            // With no route at all, the home tab is selected.
                            this.homeState.setValue(NavTab.home);
                        }
                    }
                }
            }
        }
        return f6.n_2.a;
    }
}
