/*
 * A suspending effect over the root screen's open-detail state. It finishes at once without
 * suspending, and only kind 3 does anything. Each run is a fresh copy made by m, bound to the same
 * state and kind.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Effects of the root screen keyed on its open detail route; kind 3 closes a route the account
 * area has no screen for, so the tab page shows again instead of an empty area.
 */
public final class DetailEffect extends l6.i_2 implements t6.e_2 {
    /** The routes the account area opens as a detail (AccountContent's screens). */
    public static final java.util.Set<String> ROUTES = new java.util.HashSet<>(java.util.Arrays.asList("favorites", "supply",
            "tickets", "groups", "articles", "points", "store", "keys", "points-records", "records", "payment-records",
            "settings"));

    public final w0.z0_2 openDetail;
    public final int kind;

    public DetailEffect(w0.z0_2 openDetail, j6.c_2 continuation, int kind) {
        super(2, continuation);
        this.openDetail = openDetail;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((DetailEffect) m((j6.c_2) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        return new DetailEffect(this.openDetail, continuation, this.kind);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.g_2.t(result);
        switch (this.kind) {
            case 3: {
                Object route = this.openDetail.getValue();
                // Example: "keys" stays open, "wallet" is cleared to null, and a null route is
                // left alone. Membership is an exact, case-sensitive string match.
                if (route != null && !ROUTES.contains(route)) {
                    this.openDetail.setValue(null);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other kind throws when the effect runs, not when it is constructed.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
