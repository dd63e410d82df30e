/*
 * A one-argument state update that, depending on kind, takes a MobileState or a ConversationTurn
 * and returns an updated copy. Fields outside the copy mask keep their values. An unknown kind
 * throws IllegalArgumentException.
 */
package app.agent2;

import org.json.JSONObject;

/**
 * Applies a confirmed answer, by kind: 0 an operation the platform accepted (its message shown),
 * 6 a model call's usage (tokens and points) onto the conversation turn it belongs to.
 */
public final class ResultCallbackTask implements t6.c_2 {
    public final JSONObject result;
    public final int kind;

    public ResultCallbackTask(JSONObject result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        switch (this.kind) {
            case 0: {
                MobileState state = (MobileState) value;
                // The notice comes from the result's message field, and the second argument is the
                // default text handed to jsonString.
                String message = AgentScreensKt.jsonString("message", "\u64cd\u4f5c\u5df2\u53d7\u7406", this.result);
                // 67108031 keeps every field but busy (64), notice (256) and error (512).
                return MobileState.copy$default(state, false, null, null, null, null, null, false, null, message, null, null,
                        0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108031);
            }
            case 6: {
                // The whole result object becomes the turn's usage as it stands.
                ConversationTurn turn = (ConversationTurn) value;
                // 15871 keeps every field but the usage (512).
                return ConversationTurn.copy$default(turn, null, null, null, null, null, this.result, false, null, null, 15871);
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
