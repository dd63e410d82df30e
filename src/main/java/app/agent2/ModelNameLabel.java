package app.agent2;

import org.json.JSONObject;

/** Option labels merged by the minifier; kind 0 is a model row's name. */
public final class ModelNameLabel implements t6.c_2 {
    public final int kind;

    public ModelNameLabel(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object option) {
        switch (this.kind) {
            case 0:
                return AgentScreensKt.jsonString("name", "\u5f85\u83b7\u53d6", (JSONObject) option);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
