/*
 * Holds the saved locals and incoming result of a suspended StreamResponseParser.parseChatChunk
 * call. Resuming stores the result, sets the sign bit of label and re-enters parseChatChunk with
 * null arguments and this object.
 */
package app.agent2;

import app.agent.StreamResponseParser;

import org.json.JSONObject;

public final class ConfigFetchContinuation extends l6.c_2 {
    public JsonCallCoroutine store;
    public JSONObject orderJson;
    public JSONObject storeJson;
    public Object result;
    public int label;
    public final StreamResponseParser sync;

    public ConfigFetchContinuation(StreamResponseParser streamResponseParser, l6.c_2 continuation) {
        super(continuation);
        this.sync = streamResponseParser;
    }

    @Override
    public final Object o(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sync.parseChatChunk(null, null, this);
    }
}
