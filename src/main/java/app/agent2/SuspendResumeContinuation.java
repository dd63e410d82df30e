/*
 * Keeps the value passed to o in result, sets the top bit of resumeFlags, then calls
 * sendRequest(null, this) on the delegate and returns its result.
 */
package app.agent2;

import app.network.RequestHandler;

public final class SuspendResumeContinuation extends l6.c_2 {
	public Object result;
	public int resumeFlags;
	public String label;
	public final RequestHandler delegate;

	public SuspendResumeContinuation(RequestHandler delegate,
			l6.c_2 c_) {
		super(c_);
		this.delegate = delegate;
	}

	@Override
	public final Object o(Object h1) throws ApiException {
		this.result = h1;
		this.resumeFlags |= 0x80000000;
		return this.delegate.sendRequest(null, this);
	}
}
