/*
 * Resumes ResponseStreamAssembler.processEvent. o stores the resumed value in result, sets the
 * sign bit of label and calls processEvent again with two null arguments and this continuation.
 */
package app.agent2;

import org.json.JSONException;

public final class JsonContinuation extends l6.c_2 {
    public JsonCallCoroutine call;
    public Object state;
    public long offset;
    public Object result;
    public int label;
    public final ResponseStreamAssembler owner;

    public JsonContinuation(ResponseStreamAssembler responseStreamAssembler, l6.c_2 continuation) {
        super(continuation);
        this.owner = responseStreamAssembler;
    }

    @Override
    public final Object o(Object obj) throws ApiException, JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEvent(null, null, this);
    }
}
