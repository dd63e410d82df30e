/*
 * Resumption object for a suspending call on the flow: o stores the delivered result and re-enters
 * flow.i with itself, so the call continues from its saved state.
 */
package app.agent2;

public final class FlowResumeContinuation extends l6.c_2 {
    public Object result;
    public int resumeState;
    public final b2.i_2 flow;

    public FlowResumeContinuation(b2.i_2 flow, l6.c_2 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object o(Object obj) throws Exception {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.i(null, null, null, this);
    }
}
