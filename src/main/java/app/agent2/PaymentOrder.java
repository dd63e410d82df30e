/*
 * Wraps one order JSONObject as a PointsMarker and exposes it through a field and a getter.
 */
package app.agent2;

import org.json.JSONObject;

public final class PaymentOrder implements PointsMarker {
    public final JSONObject order;

    public PaymentOrder(JSONObject jSONObject) {
        this.order = jSONObject;
    }

    public final JSONObject getOrder() {
        return this.order;
    }
}
