package app.agent2;

import java.util.Map;

/**
 * The ticket screen's refresh. Kind 10, the one it builds: with no ticket open the list is loaded
 * again with the current filters; with a ticket open, that ticket (and so its messages). The
 * shown value stays while it loads.
 */
public final class RefreshAction implements t6.a_2 {
    public final int kind;
    public final ApiClient actions;
    public final String resourceKey;
    public final Map filters;
    public final w0.z0_2 selectedId;

    public RefreshAction(ApiClient actions, String resourceKey, Map filters, w0.z0_2 selectedId, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.resourceKey = resourceKey;
        this.filters = filters;
        this.selectedId = selectedId;
    }

    @Override
    public final Object a() {
        String selected = (String) this.selectedId.getValue();
        if (c7.i_2.a0(selected)) {
            ApiClient.fetchResource(this.actions, "tickets", this.filters, 0);
        } else if (u6.j_2.b(this.resourceKey, "ticket:" + selected)) {
            ApiClient.fetchResource(this.actions, this.resourceKey, null, 2);
        }
        return f6.n_2.a;
    }
}
