/*
 * Captures every argument of one showUsageContent call, so that invoking it with a composer calls
 * showUsageContent again with the same values. Only the composer comes from the invocation itself.
 */
package app.agent2;

/** The restart lambda of UsageScreens.showUsageContent: the filter row again with the same state, filters and callbacks. */
public final class UsageContentRestart implements t6.e_2 {
    public final MobileState state;
    public final ApiClient actions;
    public final String direction;
    public final String startDate;
    public final String ownerId;
    public final String modelId;
    public final String category;
    public final int refreshKey;
    public final functions.Callback1 onDirection;
    public final functions.Callback1 onStart;
    public final functions.Callback1 onApiKey;
    public final functions.Callback1 onModel;
    public final int changed;
    public final int defaults;

    public UsageContentRestart(MobileState state, ApiClient actions, String direction, String startDate, String ownerId, String modelId, String category, int refreshKey,
            functions.Callback1 onDirection, functions.Callback1 onStart, functions.Callback1 onApiKey, functions.Callback1 onModel, int changed, int defaults) {
        this.state = state;
        this.actions = actions;
        this.direction = direction;
        this.startDate = startDate;
        this.ownerId = ownerId;
        this.modelId = modelId;
        this.category = category;
        this.refreshKey = refreshKey;
        this.onDirection = onDirection;
        this.onStart = onStart;
        this.onApiKey = onApiKey;
        this.onModel = onModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object d(Object object, Object object2) {
        // The cast expects the composer type that showUsageContent takes. Any other type fails
        // here with a ClassCastException.
        runtime.ComposeContext composer = (runtime.ComposeContext) object;
        ((Integer) object2).intValue();
        // changed | 1 forces the lowest bit on, so 6 becomes 7 and 7 stays 7, before the result
        // passes through w0.b_2.B. defaults is passed on unchanged.
        UsageScreens.showUsageContent(state, actions, direction, startDate, ownerId, modelId, category, refreshKey, onDirection, onStart, onApiKey, onModel, composer,
                w0.b_2.B(changed | 1), defaults);
        return f6.n_2.a;
    }
}
