/*
 * Between resumptions this keeps runPurchase's saved locals and label. o records the resumed value
 * in result, sets the top bit of label and re-enters runPurchase with null and this object.
 */
package app.agent2;

/** Suspension state of {@link ApiClient#runPurchase}. */
public final class RequestContinuation extends l6.c_2 {
    public e7.x0_2 L$0;
    public Object L$1;
    public long J$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public RequestContinuation(ApiClient accountSession, l6.c_2 continuation) {
        super(continuation);
        this.this$0 = accountSession;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runPurchase(null, this);
    }
}
