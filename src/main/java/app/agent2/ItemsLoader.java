package app.agent2;

import org.json.JSONArray;

/**
 * Continuation for ApiClient.syncRemoteRecords. Its fields hold the request, cursor, token
 * and items between suspensions.
 */
public final class ItemsLoader extends l6.ContinuationImpl {
    public m7.a_2 request;
    public long timestamp;
    public final ApiClient repository;
    public JSONArray items;
    public int state;
    public String token;
    public Object result;
    public String cursor;
    public RedactedText session;
    public int suspendFlags;

    public ItemsLoader(ApiClient repository, j6.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumption so the suspend function continues from its saved state
        suspendFlags |= 0x80000000;
        // The resumed value is stored first, then syncRemoteRecords is re-entered with this
        // continuation.
        return ApiClient.syncRemoteRecords(repository, null, this);
    }
}
