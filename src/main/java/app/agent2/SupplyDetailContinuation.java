/*
 * Holds the saved values of an ApiClient.syncRecharge call between its resumptions. o stores the
 * value it receives, marks labelBits, and calls syncRecharge again, passing this object, null and
 * 0L.
 */
package app.agent2;

import org.json.JSONObject;

public final class SupplyDetailContinuation extends l6.c_2 {
    public Object result;

    public int labelBits;
    public int retryCount;
    public long timestamp;
    public m7.a_2 progress;
    public JSONObject supplyJson;
    public RedactedText supplyInfo;
    public String supplyId;
    public String supplyName;

    public final ApiClient owner;

    public SupplyDetailContinuation(ApiClient owner, l6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is bit 31 alone, so OR-ing it sets the top bit and leaves the lower
        // bits of labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return ApiClient.syncRecharge(owner, null, 0L, this);
    }
}
