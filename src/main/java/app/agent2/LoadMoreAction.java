/*
 * Holds a list's key and parameters. When invoked, it calls client.loadResource for that resource
 * with true as the third argument. Only kind 1 does anything; any other kind throws when invoked,
 * not when built.
 */
package app.agent2;

import java.util.Map;

/** Loads the next page of a list resource; kind 1 with the list's key and parameters. */
public final class LoadMoreAction implements t6.a_2 {
    public final ApiClient client;
    public final String key;
    public final Map params;
    public final int kind;

    public LoadMoreAction(ApiClient client, String key, Map params, int kind) {
        this.client = client;
        this.key = key;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                this.client.loadResource(this.key, this.params, true);
                return f6.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
