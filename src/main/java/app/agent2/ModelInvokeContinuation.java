/*
 * Stores the resumed value when RequestHandler.requestResponse resumes and re-enters that call
 * with this object.
 */
package app.agent2;

import app.network.RequestHandler;

public final class ModelInvokeContinuation extends l6.c_2 {
    public String label;
    public RequestHandler pending;
    public Object result;
    public int flags;
    public final RequestHandler model;

    public ModelInvokeContinuation(RequestHandler requestHandler, l6.c_2 continuation) {
        super(continuation);
        this.model = requestHandler;
    }

    /**
     * Saves the incoming value in result, sets the top bit of flags, then calls
     * model.requestResponse with seven nulls and this object and returns its result.
     */
    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.model.requestResponse(null, null, null, null, null, null, null, this);
    }
}
