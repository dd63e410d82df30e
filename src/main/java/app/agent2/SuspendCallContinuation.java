/*
 * o stores the value it receives, sets bit 31 of label, and calls
 * WebFetchSupport.INSTANCE.fetchWithTimeout with this object and null for the other four
 * arguments.
 */
package app.agent2;

public final class SuspendCallContinuation extends l6.c_2 {
    public Object result;
    public int label;

    public SuspendCallContinuation(j6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object object) throws ToolException {
        result = object;
        label |= Integer.MIN_VALUE;
        return WebFetchSupport.INSTANCE.fetchWithTimeout(null, null, null, null, this);
    }
}
