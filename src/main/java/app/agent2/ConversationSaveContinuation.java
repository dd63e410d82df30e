/*
 * Continuation record for androidx.lifecycle.c0_2.r. o saves the resumed value, sets the top bit
 * of labelBits, and re-enters r with three nulls and itself.
 */
package app.agent2;

import org.json.JSONException;

public final class ConversationSaveContinuation extends l6.c_2 {
    public g7.q_2 state;
    public ApiException error;
    public Object result;
    public int labelBits;

    @Override
    public final Object o(Object object) throws JSONException {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return androidx.lifecycle.c0_2.r(null, null, null, this);
    }

    public ConversationSaveContinuation(j6.c_2 continuation) {
        super(continuation);
    }
}
