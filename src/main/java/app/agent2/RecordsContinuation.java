package app.agent2;

import org.json.JSONArray;
import org.json.JSONObject;

import l6.ContinuationImpl;

/**
 * Suspension state for ApiClient.refreshMe. The L$ fields keep the JSON values and snapshot
 * alive across suspension points.
 */
public final class RecordsContinuation extends ContinuationImpl {
    public final ApiClient this$0;

    public long J$0;
    public String L$0;
    public JSONObject L$1;
    public JSONObject L$2;
    public JSONArray L$3;
    public JSONObject L$4;
    public SavedSession L$5;
    public JSONObject L$6;
    public Object result;
    public int label;

    public RecordsContinuation(ApiClient accountSession, ContinuationImpl continuation) {
        super(continuation);
        // The owning session is kept so that resuming can call refreshMe on it.
        this.this$0 = accountSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ApiClient.refreshMe(this.this$0, 0L, null, null, null, null, null, this);
    }
}
