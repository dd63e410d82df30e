/*
 * Stores the resumed value when SseParser.feed resumes and re-enters feed with this object. The
 * other fields have no uses in this class.
 */
package app.agent2;

public final class DraftPersistContinuation extends l6.c_2 {
    public byte[] buffer;
    public t6.e_2 output;
    public int readIndex;
    public int writeIndex;
    public int length;
    public Object result;
    public int labelFlags;
    public final SseParser store;

    public DraftPersistContinuation(SseParser sseParser, l6.c_2 continuation) {
        super(continuation);
        this.store = sseParser;
    }

    /**
     * Saves the incoming value in result, sets the top bit of labelFlags, then calls store.feed
     * with two nulls and this object, returning whatever feed returns.
     */
    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.labelFlags |= Integer.MIN_VALUE;
        return this.store.feed(null, null, this);
    }
}
