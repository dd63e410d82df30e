package app.agent2;

/**
 * Continuation for ApiClient.updateState: o stores the resumed value, sets the top bit of
 * labelBits and calls updateState again with null arguments and itself.
 */
public final class StateContinuation extends l6.c_2 {
    public long position;
    public Object result;
    public final ApiClient owner;
    public int labelBits;

    public StateContinuation(ApiClient client, l6.c_2 continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return owner.updateState(null, null, this);
    }
}
