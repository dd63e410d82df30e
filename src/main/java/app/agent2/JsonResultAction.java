/*
 * A no-argument action that reads the id of the stored JSONObject through AgentScreensKt.getId and
 * passes it to callback. Kinds 0, 1 and 2 and any other value run the same two steps, so kind does
 * not change the outcome.
 */
package app.agent2;

import org.json.JSONObject;

public final class JsonResultAction implements t6.a_2 {
    public final int kind;
    public final t6.c_2 callback;
    public final JSONObject json;

    public JsonResultAction(t6.c_2 callback, JSONObject json, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.json = json;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                String string = AgentScreensKt.getId(json);
                callback.e(string);
                return f6.n_2.a;
            }
            case 1: {
                String string = AgentScreensKt.getId(json);
                callback.e(string);
                return f6.n_2.a;
            }
            case 2: {
                String string = AgentScreensKt.getId(json);
                callback.e(string);
                return f6.n_2.a;
            }
        }
        // Reached for any kind outside 0 to 2, with the same effect as the cases above.
        String string = AgentScreensKt.getId(json);
        callback.e(string);
        return f6.n_2.a;
    }
}
