/*
 * Carries result and label for a suspended call to a3.h_2.A. o() stores the resumed value, marks
 * label and re-enters A with six null arguments and itself, returning A's result.
 */
package app.agent2;

public final class RestoreContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final a3.h_2 handler;

    public RestoreContinuation(a3.h_2 handler, j6.c_2 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.handler.A(null, null, null, null, null, null, this);
    }
}
