/*
 * Runs a JSON-object composable again with the object and changed flags it captured, with bit 1
 * set and run through w0.b_2.B. Only kind 10 is handled. Any other kind throws
 * IllegalStateException when d is called, not at construction.
 */
package app.agent2;

import org.json.JSONObject;

/** Restart lambdas of composables of one JSON object that R8 merged into one class; kind 10 runs StoreScreens.showMembershipInfo again with the same terms. */
public final class JsonRestartLambda implements t6.e_2 {
    public final JSONObject json;
    public final int changed;
    public final int kind;

    public JsonRestartLambda(JSONObject json, int changed, int kind) {
        this.json = json;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object d(Object object, Object object2) {
        w0.r_2 composer = (w0.r_2) object;
        ((Integer) object2).intValue();
        switch (kind) {
            case 10:
                StoreScreens.showMembershipInfo(json, composer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
