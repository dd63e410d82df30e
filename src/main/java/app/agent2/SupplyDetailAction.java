/*
 * Resets a supply detail form and starts a reload in one fixed order. a clears input to an empty
 * string, sets dirty and visible to false, and sets error, loading, result and selection to null.
 * It then calls owner.bumpRevision, sets submitted to true, and requests "supplyDetail" through
 * navigator with the id read from supplyState.
 */
package app.agent2;

import java.util.Map;

import org.json.JSONObject;

public final class SupplyDetailAction implements t6.a_2 {
    public final ApiClient owner;
    public final ApiClient navigator;
    public final w0.z0_2 input;
    public final w0.z0_2 dirty;
    public final w0.z0_2 error;
    public final w0.z0_2 loading;
    public final w0.z0_2 result;
    public final w0.z0_2 selection;
    public final w0.z0_2 visible;
    public final w0.z0_2 submitted;
    public final w0.z0_2 supplyState;

    public SupplyDetailAction(ApiClient owner, ApiClient navigator, w0.z0_2 input, w0.z0_2 dirty, w0.z0_2 error, w0.z0_2 loading, w0.z0_2 result, w0.z0_2 selection, w0.z0_2 visible, w0.z0_2 submitted, w0.z0_2 supplyState) {
        this.owner = owner;
        this.navigator = navigator;
        this.input = input;
        this.dirty = dirty;
        this.error = error;
        this.loading = loading;
        this.result = result;
        this.selection = selection;
        this.visible = visible;
        this.submitted = submitted;
        this.supplyState = supplyState;
    }

    @Override
    public final Object a() {
        input.setValue("");
        dirty.setValue(Boolean.valueOf(false));
        error.setValue(null);
        loading.setValue(null);
        result.setValue(null);
        selection.setValue(null);
        visible.setValue(Boolean.valueOf(false));
        owner.bumpRevision();
        submitted.setValue(Boolean.valueOf(true));
        // supplyState must hold a JSONObject; AgentScreensKt.getId reads its id, which becomes the
        // only entry of params under "id".
        String id = AgentScreensKt.getId((JSONObject) supplyState.getValue());
        Map params = g6.u_2.C(new f6.g_2("id", id));
        // The static fetchResource receives navigator, not owner, as its first argument; the
        // trailing 4 is passed through as is.
        ApiClient.fetchResource(this.navigator, "supplyDetail", params, 4);
        return f6.n_2.a;
    }
}
