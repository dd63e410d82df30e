/*
 * Continuation for a suspending downloadAttachment call. o stores the result, sets the sign bit of
 * state and calls downloadAttachment again with null arguments and this object.
 */
package app.agent2;

import app.network.RequestHandler;

public final class SuspendingCall extends l6.c_2 {
    public Object pendingRequest;
    public final RequestHandler invoker;
    public Object value;
    public int state;

    public SuspendingCall(RequestHandler lis, l6.c_2 function2) {
        super(function2);
        this.invoker = lis;
    }

    @Override
    public final Object o(Object comp) {
        this.value = comp;
        this.state |= Integer.MIN_VALUE;
        return this.invoker.downloadAttachment(null, null, null, this);
    }
}
