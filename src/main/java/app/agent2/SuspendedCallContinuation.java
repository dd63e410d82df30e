/*
 * Continuation that resumes SseParser.handleLine after it suspends, keeping the result and a state
 * word between resumptions.
 */
package app.agent2;

public final class SuspendedCallContinuation extends l6.c_2 {
    public Object result;
    public int state;
    public final SseParser flow;

    public SuspendedCallContinuation(SseParser flow, l6.c_2 completion) { super(completion); this.flow = flow; }

    @Override
    public final Object o(Object result) throws ApiException {
        this.result = result;
        // Sets bit 31 of state, keeping the lower bits, then re-enters handleLine with a null
        // first argument and this continuation.
        this.state |= Integer.MIN_VALUE;
        return flow.handleLine(null, this);
    }
}
