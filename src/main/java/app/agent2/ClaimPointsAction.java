/*
 * A coroutine body that asks the ApiClient to fetch the "latestPointsClaim" resource, but only
 * under a narrow mix of conditions. d casts its first argument to a CoroutineScope, builds a fresh
 * instance through m and runs that instance's o with Unit. m copies the five captured values into
 * a new instance bound to the given continuation, so every run starts from the same inputs.
 */
package app.agent2;

public final class ClaimPointsAction extends l6.i_2 implements t6.e_2 {
    public final MobileState state;
    public final boolean replaceExisting;
    public final boolean wasCancelled;
    public final boolean flag;
    public final ApiClient owner;

    public ClaimPointsAction(MobileState state, boolean replaceExisting, boolean wasCancelled, boolean flag, ApiClient accountSession, j6.c_2 continuation) {
        // The 2 and the continuation go unchanged to the superclass constructor.
        super(2, continuation);
        this.state = state;
        this.replaceExisting = replaceExisting;
        this.wasCancelled = wasCancelled;
        this.flag = flag;
        this.owner = accountSession;
    }

    @Override
    public final Object d(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object;
        // m ignores the scope and only takes the continuation, so the new instance differs from
        // this one only in that binding.
        ClaimPointsAction claimPointsAction = (ClaimPointsAction)this.m((j6.c_2)object2, coroutineScope);
        kotlin.Unit unit = f6.n_2.a;
        claimPointsAction.o(unit);
        return unit;
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object object) {
        MobileState mobileState = this.state;
        boolean bl3 = this.replaceExisting;
        boolean bl4 = this.wasCancelled;
        boolean bl5 = this.flag;
        ApiClient accountSession = this.owner;
        return new ClaimPointsAction(mobileState, bl3, bl4, bl5, accountSession, continuation);
    }

    @Override
    public final Object o(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
        y7.g_2.t(object);
        // The state must have an account, replaceExisting must be false, and both wasCancelled and
        // flag must be true. Any other combination skips the fetch, and Unit is still returned.
        if (this.state.hasAccount() && !this.replaceExisting && this.wasCancelled && this.flag) {
            ApiClient.fetchResource$default(this.owner, "latestPointsClaim", null, 6);
        }
        return f6.n_2.a;
    }
}
