/*
 * A click action over the shared ApiClient and the form's two fingerprint states. Its only kind,
 * 0, stops the running check and resets the check state in one step.
 */
package app.agent2;

/**
 * Kind 0: stop waiting for the running publication check. Its coroutine is cancelled and its
 * generation retired, so a late answer is dropped; the pending check of the form is forgotten and
 * a new check has to be run before saving.
 */
public final class CheckStopAction implements t6.a_2 {
    public final int kind;
    public final ApiClient client;
    public final w0.z0_2 checkedFingerprint;
    public final w0.z0_2 pendingFingerprint;

    public CheckStopAction(ApiClient client, w0.z0_2 checkedFingerprint, w0.z0_2 pendingFingerprint, int kind) {
        this.kind = kind;
        this.client = client;
        this.checkedFingerprint = checkedFingerprint;
        this.pendingFingerprint = pendingFingerprint;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ApiClient client = this.client;
                // balanceJob is null when nothing is running, and then there is nothing to cancel.
                kotlinx.coroutines.Job job = client.balanceJob;
                if (job != null) {
                    job.cancel(null);
                }
                client.bumpRevision();
                // Both fingerprints are cleared, so nothing counts as checked or pending until a
                // new check records them.
                this.pendingFingerprint.setValue(null);
                this.checkedFingerprint.setValue(null);
                // The state is dispatched last, after the job and the fingerprints are reset.
                client.dispatchState(new ProtocolCheckMapper(null, 1));
                return f6.n_2.a;
            }
            default:
                // Any kind other than 0 is accepted at construction and throws only when the
                // action is invoked.
                throw new IllegalStateException("CheckStopAction kind " + this.kind);
        }
    }
}
