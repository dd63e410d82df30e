/*
 * Coroutine block that asks its ApiClient to load the "modelPricing" resource with the given
 * providers map. d builds a fresh copy of the block through m and runs its body o with the unit
 * value. The body never suspends; it makes at most one fetchResource$default call, then returns.
 */
package app.agent2;

import java.util.Map;

public final class ModelPricingSync extends l6.i_2 implements t6.e_2 {
    public final boolean $editable;
    public final Map $providers;
    public final ApiClient this$0;

    public ModelPricingSync(boolean e, Map res, ApiClient s, j6.c_2 c) {
        super(2, c);
        $editable = e;
        $providers = res;
        this$0 = s;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        ModelPricingSync lambda = (ModelPricingSync) m((j6.c_2) continuation, coroutineScope);
        kotlin.Unit unit = f6.n_2.a;
        lambda.o(unit);
        return unit;
    }

    @Override public final j6.c_2 m(j6.c_2 c, Object value) { return new ModelPricingSync($editable, $providers, this$0, c); }

    @Override
    public final Object o(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
        y7.g_2.t(value);
        // Both conditions must hold. Otherwise nothing is requested, and o returns the unit value
        // at once.
        if ($editable && $providers != null) ApiClient.fetchResource$default(this$0, "modelPricing", $providers, 4);
        return f6.n_2.a;
    }
}
