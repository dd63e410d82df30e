package app.agent2;

import org.json.JSONObject;

/**
 * The publication check of a private model's revision as a coroutine: createPublicationCheck for
 * the session generation and the check revision it was started under.
 */
public final class PublishCheckCoroutine extends l6.i_2 implements t6.e_2 {
    public final ApiClient client;
    public final String origin;
    public final RedactedText session;
    public final JSONObject body;
    public final long generation;
    public final long checkRevision;
    public int label;

    public PublishCheckCoroutine(ApiClient client, String origin, RedactedText session, JSONObject body, long generation,
            long checkRevision, j6.c_2 completion) {
        super(2, completion);
        this.client = client;
        this.origin = origin;
        this.session = session;
        this.body = body;
        this.generation = generation;
        this.checkRevision = checkRevision;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((PublishCheckCoroutine) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new PublishCheckCoroutine(this.client, this.origin, this.session, this.body, this.generation, this.checkRevision,
                completion);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                y7.g_2.t(result);
                this.label = 1;
                if (PublishCheckCoroutineKt.createPublicationCheck(this.client, this.origin, this.session, this.body, this.generation,
                        this.checkRevision, this) == suspended) {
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
