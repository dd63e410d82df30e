/*
 * Holds the suspension state of RechargeOrderSync.requestOrder. On resume, o stores the result and
 * re-enters requestOrder with null, zero and false arguments plus itself, and requestOrder
 * restores its saved values from there.
 */
package app.agent2;

import org.json.JSONException;

import j6.Continuation;
import l6.ContinuationImpl;

public final class QuoteContinuation extends ContinuationImpl {
    public ApiClient L$0;
    public long J$0;
    public Object result;
    public int label;

    public QuoteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) throws ApiException, JSONException {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return RechargeOrderSync.requestOrder(null, null, null, null, 0L, null, null, null, false, this);
    }
}
