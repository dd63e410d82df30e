/*
 * Coroutine step class with two behaviours chosen by mode. d casts its arguments, builds a fresh
 * instance through m bound to the given continuation and runs o on it at once, and o first passes
 * the incoming result to y7.g_2.t. Mode 0 replaces the rows in state with
 * AgentScreensKt.buildApiKeyRows applied to the current rows and groupInfo's JSON objects. Mode 1
 * only seeds state with a group id.
 */
package app.agent2;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class LoadAccountLambda extends l6.i_2 implements t6.e_2 {
    public final int mode;
    public final RemoteData groupInfo;
    public final w0.z0_2 state;

    public LoadAccountLambda(RemoteData groupInfo, w0.z0_2 state, j6.c_2 continuation, int mode) { super(2, continuation); this.mode = mode; this.groupInfo = groupInfo; this.state = state; }

    @Override
    public final Object d(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        j6.c_2 completion = (j6.c_2) continuation;
        switch (mode) {
            case 0: {
                LoadAccountLambda lambda = (LoadAccountLambda) m(completion, coroutineScope);
                lambda.o(f6.n_2.a);
                return f6.n_2.a;
            }
            default: {
                LoadAccountLambda lambda = (LoadAccountLambda) m(completion, coroutineScope);
                lambda.o(f6.n_2.a);
                return f6.n_2.a;
            }
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        switch (mode) {
            case 0:
                return new LoadAccountLambda(groupInfo, state, continuation, 0);
            default:
                return new LoadAccountLambda(groupInfo, state, continuation, 1);
        }
    }

    @Override
    public final Object o(Object result) {
        switch (mode) {
            case 0:
                y7.g_2.t(result);
                // State is both input and output here, so the new rows depend on the list state
                // held before this run.
                state.setValue(AgentScreensKt.buildApiKeyRows((List) state.getValue(), AgentScreensKt.toJsonObjectList(groupInfo.value)));
                return f6.n_2.a;
            default:
                y7.g_2.t(result);
                LinkedHashMap labels = StoreScreens.statusLabels;
                // Preselects the first entry while nothing is chosen yet.
                if (c7.i_2.a0((String) state.getValue())) {
                    JSONObject first = (JSONObject) g6.l_2.L(AgentScreensKt.toJsonObjectList(groupInfo.value));
                    // When first is null, id stays null and state receives the empty string, never
                    // null.
                    String id = first != null ? AgentScreensKt.getId(first) : null;
                    state.setValue(id == null ? "" : id);
                }
                return f6.n_2.a;
        }
    }
}
