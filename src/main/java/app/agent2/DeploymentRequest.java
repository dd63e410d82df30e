/*
 * Prepares and sends one deployment request from a set of shared state holders. a() first decides
 * whether to issue a new request id, then resets the error, title and response holders. It builds
 * a JSON body from nine state holders plus the deployment id and request id. If the ApiClient is
 * neither busy nor without an account, it cancels the client's previous balanceJob, bumps the
 * client's revision and launches a PublishCheckCoroutine on the client's coroutine scope with a
 * copy of that body. The holders are shared with whoever created this object, so values written
 * here are visible to them.
 */
package app.agent2;

import java.util.UUID;
import org.json.JSONObject;

public final class DeploymentRequest implements t6.a_2 {
    public final w0.z0_2 cacheState;
    public final w0.z0_2 deploymentState;
    public final w0.z0_2 doneState;
    public final w0.z0_2 errorState;
    public final w0.z0_2 flagState;
    public final w0.z0_2 imageState;
    public final w0.z0_2 inputState;
    public final w0.z0_2 outputState;
    public final w0.z0_2 pendingState;
    public final JSONObject row;
    public final boolean retryable;
    public final String sessionKey;
    public final w0.z0_2 requestId;
    public final w0.z0_2 responseState;
    public final ApiClient session;
    public final w0.z0_2 titleState;
    public final w0.z0_2 tokenState;

    public DeploymentRequest(JSONObject row, boolean retryable, String sessionKey, ApiClient apiClient, w0.z0_2 mutableState, w0.z0_2 mutableState2, w0.z0_2 mutableState3, w0.z0_2 mutableState4, w0.z0_2 mutableState5, w0.z0_2 mutableState6, w0.z0_2 mutableState7, w0.z0_2 mutableState8, w0.z0_2 mutableState9, w0.z0_2 mutableState10, w0.z0_2 mutableState11, w0.z0_2 mutableState12, w0.z0_2 mutableState13) {
        this.row = row;
        this.retryable = retryable;
        this.sessionKey = sessionKey;
        this.session = apiClient;
        this.requestId = mutableState;
        this.errorState = mutableState2;
        this.titleState = mutableState3;
        this.responseState = mutableState4;
        this.deploymentState = mutableState5;
        this.inputState = mutableState6;
        this.outputState = mutableState7;
        this.cacheState = mutableState8;
        this.imageState = mutableState9;
        this.flagState = mutableState10;
        this.tokenState = mutableState11;
        this.pendingState = mutableState12;
        this.doneState = mutableState13;
    }

    @Override
    public final Object a() {
        try {
            w0.z0_2 mutableState = this.requestId;
            JSONObject jSONObject = this.row;
            // A new random request id is generated only when the row exists and its status is
            // "failed", or is "succeeded" while the request is not retryable. Otherwise, for
            // example for a retryable succeeded row, the id already in requestId is reused.
            if (jSONObject != null && (u6.j_2.b(ApiUtils.getString("status", "", jSONObject), "failed")
                    || u6.j_2.b(ApiUtils.getString("status", "", jSONObject), "succeeded") && !this.retryable)) {
                mutableState.setValue(UUID.randomUUID().toString());
            }
            this.errorState.setValue(null);
            this.titleState.setValue(this.sessionKey);
            this.responseState.setValue(jSONObject);
            w0.z0_2 mutableState2 = this.deploymentState;
            // requestId is read after the step above, so the body carries the id just generated
            // when there was one.
            JSONObject put = ChargeFlow.buildRequestBody(mutableState2, this.inputState, this.outputState, this.cacheState, this.imageState, this.flagState, this.tokenState, this.pendingState, this.doneState).put("deploymentId", ApiUtils.getId((JSONObject) mutableState2.getValue())).put("requestId", (String) mutableState.getValue());
            u6.j_2.e("put(...)", put);
            ApiClient apiClient = this.session;
            h7.d0_2 stateFlow = apiClient.stateFlow;
            // When the client is busy or has no account, the holders have already been updated but
            // nothing is sent.
            if (((MobileState) stateFlow.getValue()).busy || !((MobileState) stateFlow.getValue()).hasAccount()) {
                return f6.n_2.a;
            }
            long j8 = apiClient.sessionId;
            RedactedText session = apiClient.currentIdentity;
            String userId = apiClient.getDeviceId();
            // The body is parsed again from its string form, so the coroutine works on its own
            // object rather than on put.
            JSONObject jSONObject2 = new JSONObject(put.toString());
            kotlinx.coroutines.Job job = apiClient.balanceJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            // The previous job is cancelled and revision incremented before the launch, so
            // balanceJob only tracks the newest job and the new coroutine receives the new
            // revision number.
            long j9 = apiClient.revision + 1;
            apiClient.revision = j9;
            apiClient.dispatchState(new StateReducer(15));
            apiClient.balanceJob = e7.x_2.s(apiClient.coroutineScope, null, new PublishCheckCoroutine(apiClient, userId, session, jSONObject2, j8, j9, null), 3);
            return f6.n_2.a;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as is through sneakyThrow, so a()
            // needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
