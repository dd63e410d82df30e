/*
 * Continuation state for RechargeOrderSync.postPaymentRecord. o saves the resumed value in result,
 * sets the sign bit of label, and re-enters postPaymentRecord with this object and null or zero
 * for every other argument.
 */
package app.agent2;

import org.json.JSONObject;

public final class PayloadSession extends l6.c_2 {
    public int label;
    public JSONObject payload;
    public ApiClient session;
    public ApiException error;

    public Object result;

    public long timestamp;

    public PayloadSession(j6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RechargeOrderSync.postPaymentRecord(null, null, null, 0L, null, null, this);
    }
}
