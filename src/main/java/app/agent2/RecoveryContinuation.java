/*
 * Keeps the suspended locals of RemoteSessionController.sendOperation between resumptions. These
 * are the current agent, order, record, list, counters and pending action, plus resumeState.
 * invokeSuspend stores the result, marks the call as a resumption and enters sendOperation again
 * with zero and null arguments and this object.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

import l6.ContinuationImpl;

public final class RecoveryContinuation extends ContinuationImpl {
    public long timeoutMillis;
    public RemoteTarget currentAgent;
    public String currentOrder;
    public JSONObject currentRecord;
    public RemotePending pendingAction;
    public Object currentValue;
    public List currentList;
    public int currentCount;
    public int currentIndex;
    public int currentPage;
    public Object pendingResult;
    public int resumeState;
    public final RemoteSessionController owner;

    public RecoveryContinuation(RemoteSessionController controller, ContinuationImpl continuation) {
        super(continuation);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Setting the sign bit in resumeState is the usual coroutine mark that this call resumes
        // earlier work instead of starting new work.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.sendOperation(0L, null, null, null, null, null, this);
    }
}
