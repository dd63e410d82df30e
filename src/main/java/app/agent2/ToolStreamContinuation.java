/*
 * Keeps persistStoreRecord's saved locals: a JSONObject, two strings, an m7.a_2, a long, a boolean
 * and an int, plus result and label. o stores the resumed value, sets the top bit of label and
 * calls persistStoreRecord again with null, 0L, null, null and false, followed by this object.
 */
package app.agent2;

import org.json.JSONObject;

/** Suspension state of {@link ApiClient#persistStoreRecord}. */
public final class ToolStreamContinuation extends l6.c_2 {
    public JSONObject L$0;
    public Object L$1;
    public String L$2;
    public String L$3;
    public m7.a_2 L$4;
    public long J$0;
    public boolean Z$0;
    public int I$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ToolStreamContinuation(ApiClient accountSession, l6.c_2 continuation) {
        super(continuation);
        this.this$0 = accountSession;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistStoreRecord(null, 0L, null, null, false, this);
    }
}
