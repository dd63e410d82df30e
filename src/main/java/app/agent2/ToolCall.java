package app.agent2;

import org.json.JSONObject;

/**
 * id, name and args are fixed at construction. started, finished and result stay mutable after
 * it.
 */
public final class ToolCall {
    public final String id;
    public final String name;
    public final JSONObject args;
    public boolean finished;
    public boolean started;
    public JSONObject result;

    public ToolCall(String id, String name, JSONObject args) {
        this.id = id;
        this.name = name;
        this.args = args;
    }

    public final JSONObject getArgs() {
        return args;
    }

    /**
     * The flags are independent: marking finished neither clears started nor sets result.
     */
    public final void markFinished() {
        finished = true;
    }

    public final void setResult(JSONObject result) {
        this.result = result;
    }

    public final void markStarted() {
        started = true;
    }
}
