/*
 * Resumes ApiClient.drainQueue. o keeps the resumed value in result, sets the sign bit of label
 * and calls drainQueue again with the owner and this continuation.
 */
package app.agent2;

public final class QaContinuation extends l6.c_2 {
    public m7.a_2 result2;
    public int state;
    public Object result;
    public int label;
    public final ApiClient owner;

    public QaContinuation(ApiClient apiClient, l6.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiClient.drainQueue(this.owner, this);
    }
}
