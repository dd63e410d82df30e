/*
 * Holds the state for RequestHandler.uploadAttachment. Its o method stores the incoming result,
 * sets the top bit of label, and calls uploadAttachment again with null arguments and this object
 * last.
 */
package app.agent2;

import app.network.RequestHandler;

public final class ResumableCall extends l6.c_2 {

    public final RequestHandler stateMachine;

    public int label;

    public Object result;

    public AttachmentUpload continuation;

    public ResumableCall(RequestHandler requestHandler, l6.c_2 continuation) {
        super(continuation);
        this.stateMachine = requestHandler;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.uploadAttachment(null, null, null, this);
    }
}
