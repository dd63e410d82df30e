/*
 * Turns a failed operation into a new MobileState. It picks an error message, raises
 * mutationRevision by one, records the code of an ApiException (null for other exceptions) and
 * decides whether the failure can be retried.
 */
package app.agent2;

public final class ErrorMessageUpdater implements t6.c_2 {
    public final boolean wasSuccessful;
    public final boolean wasCancelled;
    public final u6.q_2 first;
    public final u6.q_2 second;
    public final Exception error;

    /**
     * The ApiClient argument is accepted but not kept in a field.
     */
    public ErrorMessageUpdater(boolean bl2, boolean bl3, u6.q_2 booleanFlag, u6.q_2 booleanFlag2, ApiClient accountSession, Exception exception) {
        this.wasSuccessful = bl2;
        this.wasCancelled = bl3;
        this.first = booleanFlag;
        this.second = booleanFlag2;
        this.error = exception;
    }

    @Override
    public final Object e(Object object) {
        MobileState mobileState = (MobileState)object;
        // && binds tighter than ||. The second fixed message is therefore chosen only when
        // wasSuccessful or wasCancelled is true and first.a is false. Otherwise second.a chooses
        // between the first fixed message and describeError's text.
        String string2 = !this.wasSuccessful && !this.wasCancelled || this.first.a ? (this.second.a ? "\u670d\u52a1\u7aef\u64cd\u4f5c\u5df2\u786e\u8ba4\uff0c\u4f46\u6062\u590d\u4fe1\u606f\u6e05\u7406\u5931\u8d25\uff0c\u8bf7\u6838\u5bf9\u8ba2\u5355\u4e0e\u6743\u76ca\u540e\u4f7f\u7528\u539f\u8bf7\u6c42\u91cd\u8bd5\u3002" : ApiClient.describeError(this.error)) : "\u65e0\u6cd5\u4fdd\u5b58\u5151\u6362\u6062\u590d\u4fe1\u606f\uff0c\u672c\u6b21\u672a\u63d0\u4ea4\u3002\u8bf7\u68c0\u67e5\u672c\u673a\u5b58\u50a8\u540e\u91cd\u8bd5\u3002";
        // Raised on every call, so each error yields a new revision even when the message text
        // repeats.
        long l2 = mobileState.mutationRevision + 1L;
        Exception exception = this.error;
        ApiException apiException = exception instanceof ApiException ? (ApiException)exception : null;
        Integer n2 = apiException == null ? null : Integer.valueOf(apiException.code);
        Exception exception2 = this.error;
        // Worked cases: a non-fatal 404 gives false. A fatal 404, a 408, a 429, a 503 or a code
        // below 400 gives true. Any exception that is not an ApiException counts as retryable.
        boolean retryable;
        if (exception2 instanceof ApiException) {
            ApiException apiException2 = (ApiException)exception2;
            int n3 = apiException2.code;
            // Non-fatal 4xx responses other than 408 and 429 are not retryable.
            retryable = apiException2.fatal || h5.f_2.y(new Integer[]{408, 429}).contains(n3) || 400 > n3 || n3 >= 500;
        } else {
            retryable = true;
        }
        return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, string2, null, l2, false, n2, retryable, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67077567);
    }
}
