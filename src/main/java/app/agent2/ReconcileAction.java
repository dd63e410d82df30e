package app.agent2;

import org.json.JSONObject;

/**
 * The platform refused the submitted revision: the editor gives up that revision and reads the
 * model's detail again. The locked body, the check results and the replacement key are dropped, the
 * confirmation closes, and syncing re-bases the form on the detail that arrives.
 */
public final class ReconcileAction implements t6.a_2 {
    public final ApiClient editor;
    public final ApiClient client;
    public final w0.z0_2 apiKey;
    public final w0.z0_2 replaceKey;
    public final w0.z0_2 submittedBody;
    public final w0.z0_2 checkedFingerprint;
    public final w0.z0_2 pendingFingerprint;
    public final w0.z0_2 lastCheck;
    public final w0.z0_2 confirmOpen;
    public final w0.z0_2 syncing;
    public final w0.z0_2 original;

    public ReconcileAction(ApiClient editor, ApiClient client, w0.z0_2 apiKey, w0.z0_2 replaceKey, w0.z0_2 submittedBody,
            w0.z0_2 checkedFingerprint, w0.z0_2 pendingFingerprint, w0.z0_2 lastCheck, w0.z0_2 confirmOpen,
            w0.z0_2 syncing, w0.z0_2 original) {
        this.editor = editor;
        this.client = client;
        this.apiKey = apiKey;
        this.replaceKey = replaceKey;
        this.submittedBody = submittedBody;
        this.checkedFingerprint = checkedFingerprint;
        this.pendingFingerprint = pendingFingerprint;
        this.lastCheck = lastCheck;
        this.confirmOpen = confirmOpen;
        this.syncing = syncing;
        this.original = original;
    }

    @Override
    public final Object a() {
        if (((MobileState) this.client.stateFlow.getValue()).busy) {
            return f6.n_2.a;
        }
        this.submittedBody.setValue(null);
        this.checkedFingerprint.setValue(null);
        this.pendingFingerprint.setValue(null);
        this.lastCheck.setValue(null);
        this.replaceKey.setValue(Boolean.FALSE);
        this.apiKey.setValue("");
        this.confirmOpen.setValue(Boolean.FALSE);
        this.syncing.setValue(Boolean.TRUE);
        String id = AgentScreensKt.getId((JSONObject) this.original.getValue());
        ApiClient.fetchResource(this.client, "supplyDetail", g6.u_2.C(new f6.g_2("id", id)), 4);
        return f6.n_2.a;
    }
}
