/*
 * Continuation state for a suspended StreamResponseParser.parseClaudeEvent call. Its o method
 * stores the resumed result, sets the top bit of label, and calls parseClaudeEvent again with null
 * for the first three arguments and itself as the last.
 */
package app.agent2;

import app.agent.StreamResponseParser;

public final class ResumableContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final StreamResponseParser this$0;

    public ResumableContinuation(StreamResponseParser streamResponseParser, l6.c_2 continuation) {
        super(continuation);
        this.this$0 = streamResponseParser;
    }

    @Override
    public final Object o(Object result) throws ApiException {
        this.result = result;
        // The OR keeps the lower bits of label and only sets the sign bit, so calling o again
        // leaves label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parseClaudeEvent(null, null, null, this);
    }
}
