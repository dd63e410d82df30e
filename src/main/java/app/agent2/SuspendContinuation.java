/*
 * A continuation for `EngineServiceConnection.awaitBinder`. On resume, `o` saves the result, sets
 * the sign bit of `label`, and calls `awaitBinder` again with itself.
 */
package app.agent2;

public final class SuspendContinuation extends l6.c_2 {
    public Object result;
    public int label;
    public final EngineServiceConnection owner;

    public SuspendContinuation(EngineServiceConnection engineServiceConnection, l6.c_2 continuation) {
        super(continuation);
        this.owner = engineServiceConnection;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitBinder(this);
    }
}
