package app.agent2;

import java.util.Map;

/** Kind 0: the effective price section's retry, the model's pricing read again for its multipliers. */
public final class PricingMultiplierAction implements t6.a_2 {
    public final int kind;
    public final ApiClient client;
    public final Map multipliers;

    public PricingMultiplierAction(ApiClient client, Map multipliers, int kind) {
        this.kind = kind;
        this.client = client;
        this.multipliers = multipliers;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                ApiClient.fetchResource(this.client, "modelPricing", this.multipliers, 4);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("PricingMultiplierAction kind " + this.kind);
        }
    }
}
