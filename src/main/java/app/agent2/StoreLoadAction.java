/*
 * Each call starts one of four store fetches chosen by `kind` and returns f6.n_2.a.
 */
package app.agent2;

import java.util.Map;

public final class StoreLoadAction implements t6.a_2 {
    public final int kind;
    public final ApiClient store;
    public final Map params;

    public StoreLoadAction(ApiClient store, Map params, int kind) {
        this.kind = kind;
        this.store = store;
        this.params = params;
    }

    @Override
    public final Object a() {
        switch(this.kind) {
            case 0:
                // Kind 0 fetches modelPricing. Kind 1 fetches storeProducts and then points with
                // null params. Kind 2 fetches storeProducts only. Any other value calls
                // loadResource for storeProducts with true.
                ApiClient.fetchResource$default(this.store, "modelPricing", this.params, 4);
                break;
            case 1:
                ApiClient current = this.store;
                ApiClient.fetchResource$default(current, "storeProducts", this.params, 4);
                ApiClient.fetchResource$default(current, "points", null, 6);
                break;
            case 2:
                ApiClient.fetchResource$default(this.store, "storeProducts", this.params, 4);
                break;
            default:
                this.store.loadResource("storeProducts", this.params, true);
                break;
        }

        return f6.n_2.a;
    }
}
