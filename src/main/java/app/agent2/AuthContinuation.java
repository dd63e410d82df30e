/*
 * Resumes a suspended points summary fetch: o keeps the resume value in result, sets the top bit
 * of label, and re-enters fetchPointsSummary with three null arguments and this object.
 */
package app.agent2;

import app.network.RequestHandler;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuthContinuation extends l6.c_2 {
    public RequestHandler state;
    public SavedSession owner;
    public String token;
    public JSONObject payload;
    public Object result;
    public int label;

    public AuthContinuation(j6.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AgentHistoryScreen.fetchPointsSummary(null, null, null, this);
    }
}
