/*
 * Action for a conversation summary that does nothing while the conversation is running. Otherwise
 * it resets the picker state, may fill the username and password states from the turn when the
 * summary belongs to the current session, opens the summary's history through the repository and
 * sets the remember flag to false.
 */
package app.agent2;

public final class LoginStateUpdateAction implements t6.a_2 {
    public final ApiClient repository;
    public final w0.z0_2 loading;
    public final w0.z0_2 errorMessage;
    public final ConversationSummary request;
    public final ClosableRegistry navigator;
    public final ConversationTurn response;
    public final w0.z0_2 successFlag;
    public final ConversationState session;
    public final TimedFlag events;
    public final w0.i1_2 usernameState;
    public final w0.i1_2 passwordState;
    public final w0.z0_2 rememberState;

    public LoginStateUpdateAction(ConversationState conversationState, ConversationSummary conversationSummary, ConversationTurn conversationTurn, ApiClient accountSession, TimedFlag timedFlag, ClosableRegistry closableRegistry, w0.z0_2 mutableState, w0.z0_2 mutableState2, w0.z0_2 mutableState3, w0.i1_2 mutableKeyValue, w0.i1_2 mutableKeyValue2, w0.z0_2 mutableState4) {
        this.session = conversationState;
        this.request = conversationSummary;
        this.response = conversationTurn;
        this.repository = accountSession;
        this.events = timedFlag;
        this.navigator = closableRegistry;
        this.loading = mutableState;
        this.errorMessage = mutableState2;
        this.successFlag = mutableState3;
        this.usernameState = mutableKeyValue;
        this.passwordState = mutableKeyValue2;
        this.rememberState = mutableState4;
    }

    @Override
    public final Object a() {
        String str = this.request.id;
        ConversationState conversationState = this.session;
        if (!conversationState.running) {
            AgentHistoryScreen.resetPicker(this.events, this.navigator, this.loading, this.errorMessage);
            // Only when the check of the summary id against the session id passes are the success
            // flag cleared to an empty string and the two fields filled.
            if (u6.j_2.b(str, conversationState.sessionId)) {
                this.successFlag.setValue("");
                ConversationTurn conversationTurn = this.response;
                // A null turn fills both fields with empty strings; otherwise keyId goes to the
                // username state and modelId to the password state.
                String str2 = conversationTurn != null ? conversationTurn.keyId : "";
                this.usernameState.setValue(str2);
                String str3 = conversationTurn != null ? conversationTurn.modelId : "";
                this.passwordState.setValue(str3);
            }
            // The conversation is opened for any summary id, whether or not it matches the active
            // session. Nothing is opened when there is no repository.
            ApiClient accountSession = this.repository;
            if (accountSession != null) {
                accountSession.openHistory(str);
            }
            // Set last, after the history is opened, and only when the conversation is not
            // running.
            this.rememberState.setValue(Boolean.FALSE);
        }
        return f6.n_2.a;
    }
}
