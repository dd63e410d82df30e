/*
 * Keeps EngineConnector.bindEngine's suspended state between resumptions. o saves the resumed
 * value in result, sets the sign bit of labelBits, and calls bindEngine again with this object.
 */
package app.agent2;

public final class RetryContinuation2 extends l6.c_2 {
    public EngineServiceConnection state;
    public Exception error;
    public Object result;
    public int labelBits;
    public final EngineConnector owner;

    public RetryContinuation2(EngineConnector connector, l6.c_2 continuation) {
        super(continuation);
        this.owner = connector;
    }

    @Override
    public final Object o(Object object) {
        this.result = object;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.bindEngine(this);
    }
}
