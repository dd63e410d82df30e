/*
 * Callback with two roles chosen by kind. Kind 0 handles an activity result and appends recognised
 * speech text to the draft. Any other kind switches the RemoteSessionController to a new host.
 * Both roles use the shared w0.z0_2 holder as the current draft text: kind 0 reads it to build the
 * new draft, and the host switch clears it.
 */
package app.agent2;

import android.content.Intent;

import java.util.ArrayList;

public final class SpeechResultHandler implements t6.c_2 {
    public final int kind;
    public final RemoteSessionController owner;
    public final w0.z0_2 holder;

    public SpeechResultHandler(RemoteSessionController remoteSessionController, w0.z0_2 mutableState, int n2) {
        this.kind = n2;
        this.owner = remoteSessionController;
        this.holder = mutableState;
    }

    @Override
    public final Object e(Object object) {
        switch (this.kind) {
            case 0: {
                e.b_2 activityResult = (e.b_2)object;
                u6.j_2.f("result", activityResult);
                // -1 is Activity.RESULT_OK. A cancelled result, a missing Intent or a missing
                // results list leaves the draft as it was.
                if (activityResult.a == -1) {
                    Intent data = activityResult.b;
                    if (data != null) {
                        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (results != null) {
                            String spoken = (String)g6.l_2.L(results);
                            if (spoken != null) {
                                // The spoken text is appended with no separator. For example, a
                                // holder with "Hi " and spoken "there" gives "Hi there".
                                String string2 = (String)this.holder.getValue() + spoken;
                                this.owner.updateDraft(string2);
                            }
                        }
                    }
                }
                return f6.n_2.a;
            }
        }
        // Every kind except 0 arrives here, and object must be a RemoteHost or the cast throws.
        RemoteHost remoteHost = (RemoteHost)object;
        u6.j_2.f("host", remoteHost);
        String string3 = remoteHost.id;
        RemoteSessionController remoteSessionController = this.owner;
        remoteSessionController.getClass();
        ProtocolUtils.normalizeUuid(string3);
        h7.d0_2 mutableStateFlow = remoteSessionController.stateFlow;
        SessionState2 remoteAgentState = (SessionState2)mutableStateFlow.getValue();
        u6.j_2.f("it", remoteAgentState);
        RemoteSnapshot agentConfig = remoteAgentState.snapshot;
        // The existing snapshot is kept only when its hostId equals the new host id. Otherwise it
        // is set to null.
        SessionState2 remoteAgentState2 = SessionState2.copy$default(remoteAgentState, null, string3, false, null, agentConfig != null && ((String)agentConfig.hostId).equals(string3) ? agentConfig : null, false, false, false, false, false, null, null, null, null, null, null, null, 57289);
        // The state is replaced before restartPolling is called, and the draft is cleared last.
        mutableStateFlow.h(null, remoteAgentState2);
        remoteSessionController.restartPolling();
        this.holder.setValue((Object)"");
        return f6.n_2.a;
    }
}
