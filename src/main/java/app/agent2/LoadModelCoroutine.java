/*
 * Coroutine that fills modelNameState and modelIdState from the model list loaded for the current
 * response. It returns without changes when any of these hold: something is loading, a session or
 * request already exists, either state holds text, the list is still loading or has an error, or
 * lastModelState differs from the response id. Otherwise it merges the list into a copy of the
 * response and stores the name and id chosen by RemoteAgentKt.pickModel. d builds a fresh instance
 * through m and runs its body at once.
 */
package app.agent2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LoadModelCoroutine extends l6.i_2 implements t6.e_2 {
    public final ConversationTurn session;
    public final ConversationState config;
    public final JSONObject requestJson;
    public final RemoteData pendingState;
    public final JSONObject responseJson;
    public final w0.z0_2 isLoading;
    public final w0.i1_2 modelNameState;
    public final w0.i1_2 modelIdState;
    public final w0.z0_2 lastModelState;

    public LoadModelCoroutine(ConversationTurn session, ConversationState config, JSONObject requestJson, RemoteData pendingState, JSONObject responseJson, w0.z0_2 isLoading, w0.i1_2 modelNameState, w0.i1_2 modelIdState, w0.z0_2 lastModelState, j6.c_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.config = config;
        this.requestJson = requestJson;
        this.pendingState = pendingState;
        this.responseJson = responseJson;
        this.isLoading = isLoading;
        this.modelNameState = modelNameState;
        this.modelIdState = modelIdState;
        this.lastModelState = lastModelState;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // Each call works on a new instance from m, so the captured values are shared but no run
        // leaves state behind for the next.
        LoadModelCoroutine loadModelCoroutine = (LoadModelCoroutine) m((j6.c_2) obj2, scope);
        kotlin.Unit unit = f6.n_2.a;
        loadModelCoroutine.o(unit);
        return unit;
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        return new LoadModelCoroutine(this.session, this.config, this.requestJson, this.pendingState, this.responseJson, this.isLoading, this.modelNameState, this.modelIdState, this.lastModelState, continuation);
    }

    @Override
    public final Object o(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
            y7.g_2.t(obj);
            // The body contains no suspension point, so o always completes within this one call.
            boolean loading = ((Boolean) this.isLoading.getValue()).booleanValue();
            w0.i1_2 nameState = this.modelNameState;
            w0.i1_2 idState = this.modelIdState;
            // A non-empty name or id is never overwritten here, so any earlier selection blocks a
            // new pick.
            if (loading || this.session != null || this.config.historyLoading || this.requestJson != null || ((String) nameState.getValue()).length() != 0 || ((String) idState.getValue()).length() != 0) {
                return f6.n_2.a;
            }
            RemoteData remoteData = this.pendingState;
            if (remoteData.loading || remoteData.error != null) {
                return f6.n_2.a;
            }
            JSONObject response = this.responseJson;
            // The loaded list must belong to this response: lastModelState has to equal
            // AgentScreensKt.getId(response).
            if (response == null || !u6.j_2.b((String) this.lastModelState.getValue(), AgentScreensKt.getId(response))) {
                return f6.n_2.a;
            }
            // Parsing response.toString() yields a separate JSONObject, so adding "models" leaves
            // responseJson unchanged.
            JSONObject withModels = new JSONObject(response.toString()).put("models", new JSONArray(AgentScreensKt.toJsonObjectList(remoteData.value)));
            f6.g_2 choice = RemoteAgentKt.pickModel(h5.d_2.o(withModels));
            // A null choice leaves both states as they were, which is empty at this point.
            if (choice != null) {
                String name = (String) choice.a;
                String id = (String) choice.b;
                nameState.setValue(name);
                idState.setValue(id);
            }
            return f6.n_2.a;
        } catch (Throwable th) {
            // Any failure, including a JSONException from the copy, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
