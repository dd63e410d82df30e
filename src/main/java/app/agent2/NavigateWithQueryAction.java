/*
 * Loads a route with the map that g6.t_2.J builds from the captured params and the pair "q" with
 * the query text. The text is read when a() runs, not at construction, so the current value is
 * sent. Mode 0 calls loadResource$default with 4; any other mode calls loadResource with true.
 */
package app.agent2;

import java.util.Map;

public final class NavigateWithQueryAction implements t6.a_2 {
    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                String str = (String) this.queryState.getValue();
                Map map = g6.t_2.J(this.params, new f6.g_2("q", str));
                ApiClient.loadResource$default(this.repository, this.route, map, 4);
                return f6.n_2.a;
            default:
                String str2 = (String) this.queryState.getValue();
                Map map2 = g6.t_2.J(this.params, new f6.g_2("q", str2));
                this.repository.loadResource(this.route, map2, true);
                return f6.n_2.a;
        }
    }

    public NavigateWithQueryAction(ApiClient apiClient, String str, Map map, w0.z0_2 mutableState, int i4) {
        this.mode = i4;
        this.repository = apiClient;
        this.route = str;
        this.params = map;
        this.queryState = mutableState;
    }

    public final Map params;

    public final w0.z0_2 queryState;

    public final String route;

    public final ApiClient repository;
    public final int mode;
}
