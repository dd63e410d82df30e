/*
 * Coroutine action with two modes sharing one account repository, target string and loading state.
 * Mode 0 hands all three to confirmAndRun; any other mode calls fetchResource for the target and
 * then sets the loading state to true. d copies the action through m and runs it with Unit, always
 * returning Unit.
 */
package app.agent2;

public final class LoadAccountAction extends l6.i_2 implements t6.e_2 {
    /**
     * Only 0 is special; m copies every other value as 1, which o handles the same way.
     */
    public final int mode;
    public final w0.z0_2 loadingState;
    public final ApiClient repository;
    public final String target;

    public LoadAccountAction(ApiClient accountSession, String str, w0.z0_2 mutableState, j6.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.repository = accountSession;
        this.target = str;
        this.loadingState = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        j6.c_2 continuation = (j6.c_2) obj2;
        switch (i) {
            case 0:
                LoadAccountAction loadAccountAction = (LoadAccountAction) m(continuation, coroutineScope);
                kotlin.Unit unit = f6.n_2.a;
                loadAccountAction.o(unit);
                return unit;
            default:
                LoadAccountAction loadAccountAction2 = (LoadAccountAction) m(continuation, coroutineScope);
                kotlin.Unit unit2 = f6.n_2.a;
                loadAccountAction2.o(unit2);
                return unit2;
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        int i = this.mode;
        w0.z0_2 mutableState = this.loadingState;
        switch (i) {
            case 0:
                return new LoadAccountAction(this.repository, this.target, mutableState, continuation, 0);
            default:
                return new LoadAccountAction(this.repository, this.target, mutableState, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = f6.n_2.a;
        w0.z0_2 mutableState = this.loadingState;
        String str = this.target;
        ApiClient accountSession = this.repository;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                // This branch does not set the loading state itself.
                AgentScreensKt.confirmAndRun(accountSession, str, mutableState);
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                c7.g_2 emailPattern = ModelSharingDialog.EMAIL_PATTERN;
                ApiClient.fetchResource(accountSession, str, null, 6);
                // The state turns true only after fetchResource returns, so an exception from it
                // leaves the state unchanged.
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
