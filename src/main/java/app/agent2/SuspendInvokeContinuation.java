/*
 * Holds the state to resume StreamResponseParser.emitToolCall. Each o call saves the incoming
 * result, sets the sign bit of resumeState and calls emitToolCall again with null arguments and
 * this object.
 */
package app.agent2;

import app.agent.StreamResponseParser;

public final class SuspendInvokeContinuation extends l6.c_2 {
    public final StreamResponseParser repository;
    public int resumeState;
    public Object result;

    public SuspendInvokeContinuation(StreamResponseParser repository, l6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object o(Object result) throws ApiException {
        this.result = result;
        // OR sets only the sign bit, so the lower bits of resumeState are kept for emitToolCall to
        // read.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.emitToolCall(null, null, this);
    }
}
