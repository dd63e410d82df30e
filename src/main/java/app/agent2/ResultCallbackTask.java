package app.agent2;

import org.json.JSONObject;

/**
 * PLACEHOLDER (area A owns ResultCallbackTask): kind 6 as area C's usage lookup needs it, a turn
 * with the call's consumption record as its billing (and no billing error).
 */
public final class ResultCallbackTask implements kotlin.jvm.functions.Function1 {
    public final JSONObject payload;
    public final int kind;

    public ResultCallbackTask(JSONObject payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 6) {
            throw new IllegalStateException("ResultCallbackTask kind " + kind + " is area A's");
        }
        ConversationTurn turn = (ConversationTurn) value;
        return ConversationTurn.copy$default(turn, null, null, null, null, null, payload, false, null, null, 9704);
    }
}
