/*
 * Resumption object for handleSessionInvalid: o stores the delivered result, marks the call as a
 * resumption and re-enters that method, passing itself as the continuation.
 */
package app.agent2;

public final class PointsContinuation extends l6.c_2 {
    public long delayMillis;
    public String message;
    public Object resumeResult;
    public int resumeLabel;
    public final ApiClient viewModel;

    public PointsContinuation(ApiClient viewModel, l6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object obj) {
        this.resumeResult = obj;
        // Marks the call as a resumption of the suspended function.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.viewModel.handleSessionInvalid(0L, null, this);
    }
}
