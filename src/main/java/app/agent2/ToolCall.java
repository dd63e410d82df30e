package app.agent2;

import org.json.JSONObject;

/**
 * id, method and params are fixed at construction. completed, cancelled and result stay mutable
 * after it.
 */
public final class ToolCall {
    public final String id;
    public final String method;
    public final JSONObject params;
    public boolean completed;
    public boolean cancelled;
    public JSONObject result;

    public ToolCall(String id, String method, JSONObject params) {
        this.id = id;
        this.method = method;
        this.params = params;
    }

    public final JSONObject getParams() {
        return params;
    }

    /**
     * The flags are independent: marking completed neither clears cancelled nor sets result.
     */
    public final void markCompleted() {
        completed = true;
    }

    public final void setResult(JSONObject result) {
        this.result = result;
    }

    public final void markCancelled() {
        cancelled = true;
    }
}
