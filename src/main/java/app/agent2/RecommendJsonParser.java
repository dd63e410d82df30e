package app.agent2;

import org.json.JSONObject;

/** Restart of the API key editor with its arguments and the caller's flags. */
public final class RecommendJsonParser implements t6.e_2 {
    public final JSONObject key;
    public final MobileState state;
    public final ApiClient actions;
    public final String reason;
    public final t6.a_2 onDismiss;
    public final int changed;
    public final int defaults;

    public RecommendJsonParser(JSONObject key, MobileState state, ApiClient actions, String reason, t6.a_2 onDismiss,
            int changed, int defaults) {
        this.key = key;
        this.state = state;
        this.actions = actions;
        this.reason = reason;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        ModelScreens.ApiKeyEditor(this.key, this.state, this.actions, this.reason, this.onDismiss, (w0.r_2) composerArg,
                w0.b_2.B(this.changed | 1), this.defaults);
        return f6.n_2.a;
    }
}
