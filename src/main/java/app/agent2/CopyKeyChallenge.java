/*
 * Wraps runCopyKeyChallenge as a suspending lambda with one suspension point. Each run starts from
 * a fresh copy made by m. o is a two-state machine: label 0 starts the challenge and returns the
 * suspension marker if the challenge suspends, and label 1 is the resume after it finishes. Both
 * paths end with the same return value.
 */
package app.agent2;

/** The copy challenge of an API key as a coroutine (see runCopyKeyChallenge). */
public final class CopyKeyChallenge extends l6.i_2 implements t6.e_2 {
    public final ApiClient client;
    public final String keyId;
    public final CopyKeyClient keyClient;
    public final long timeout;
    public final long interval;
    public int label;

    public CopyKeyChallenge(ApiClient client, String keyId, CopyKeyClient keyClient, long timeout, long interval, j6.c_2 completion) {
        super(2, completion);
        this.client = client;
        this.keyId = keyId;
        this.keyClient = keyClient;
        this.timeout = timeout;
        this.interval = interval;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        // d builds a fresh instance for the given completion and starts it at label 0, so one
        // instance is never started twice.
        return ((CopyKeyChallenge) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new CopyKeyChallenge(this.client, this.keyId, this.keyClient, this.timeout, this.interval, completion);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                y7.g_2.t(result);
                // label is advanced before the call, so a resume after suspension enters case 1
                // instead of starting the challenge again.
                this.label = 1;
                if (CopyApiKeySecretContinuationKt.runCopyKeyChallenge(this.client, this.keyId, this.keyClient, this.timeout,
                        this.interval, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                y7.g_2.t(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return f6.n_2.a;
    }
}
