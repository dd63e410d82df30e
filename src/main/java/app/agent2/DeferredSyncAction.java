/*
 * Defers one call on owner until a() runs. Mode 0 calls ApiClient.fetchResource$default with key,
 * values and mask 4, and any other mode calls owner.loadResource(key, values, true).
 */
package app.agent2;

import java.util.LinkedHashMap;

public final class DeferredSyncAction
implements t6.a_2 {
    public final int mode;
    public final ApiClient owner;
    public final String key;
    public final LinkedHashMap values;

    public DeferredSyncAction(ApiClient owner, String key, LinkedHashMap values, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
        this.values = values;
    }

    @Override
    public final Object a() {
        // Case 0 is the last label, so it needs no break; every value other than 0 goes to the
        // default branch.
        switch (this.mode) {
            default: {
                this.owner.loadResource(this.key, this.values, true);
                break;
            }
            case 0: {
                ApiClient.fetchResource$default(this.owner, this.key, this.values, 4);
            }
        }
        return f6.n_2.a;
    }
}
