/*
 * Holds the suspended state of AgentRunner.submit: the resume result, a label, a state slot and
 * the last CancellationException. On resume it stores the result and sets the top bit of label. It
 * then calls submit again with null and this continuation, so submit can continue from the saved
 * fields.
 */
package app.agent2;

import java.util.concurrent.CancellationException;

import l6.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AgentRunner owner;
    public Object state;
    public CancellationException lastError;

    public RetryContinuation(AgentRunner pipeStreamReader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = pipeStreamReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
