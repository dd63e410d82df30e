/*
 * Holds the suspended state of ResponseStreamAssembler.startBlock and resumes it through o, which
 * hands itself back to that method as the continuation.
 */
package app.agent2;

import org.json.JSONException;
import suspending.ContinuationBase;

/**
 * Suspension state for ResponseStreamAssembler.startBlock.
 */
public final class ContinuationState extends ContinuationBase {
    public final ResponseStreamAssembler owner;
    public MessagePart result;
    public int state;
    public Object value;

    public ContinuationState(ResponseStreamAssembler assembler, ContinuationBase completion) {
        super(completion);
        this.owner = assembler;
    }

    @Override
    public final Object o(Object obj) throws Exception {
        this.value = obj;
        // Sets the sign bit of state and keeps its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.startBlock(null, null, null, null, null, this);
    }
}
