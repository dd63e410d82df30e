/*
 * Callback with three kinds sharing one repository. Kind 0 accepts an operation result only when
 * its accepted flag is true and dispatches it; kind 1 checks a verification response's geometry
 * and id before storing it in the state flow; any other kind builds the cleanup object for a
 * disposable effect. Rejected input throws ApiException, and any Throwable is rethrown as it is.
 */
package app.agent2;

import org.json.JSONObject;

import payment.ui.CleanupTask;

public final class ResultHandler implements t6.c_2 {
    public final int kind;
    public final ApiClient repository;

    public ResultHandler(ApiClient accountSession, int i) {
        this.kind = i;
        this.repository = accountSession;
    }

    @Override
    public final Object e(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    JSONObject jSONObject = (JSONObject) obj;
                    u6.j_2.f("result", jSONObject);
                    // optBoolean gives false when the key is missing or not a boolean, so such
                    // results are rejected too.
                    if (jSONObject.optBoolean("accepted")) {
                        this.repository.dispatchState(new ResultCallbackTask(jSONObject, 0));
                        return f6.n_2.a;
                    }
                    throw new ApiException(0, null, "服务未确认操作结果，请刷新核对", null, false, true, 27);
                case 1:
                    JSONObject jSONObject2 = (JSONObject) obj;
                    u6.j_2.f("value", jSONObject2);
                    int optInt2 = jSONObject2.optInt("width");
                    int optInt3 = jSONObject2.optInt("pieceWidth");
                    // Width must lie in 2 to 600 and pieceWidth in 1 to width minus 1; missing
                    // keys read as 0 and fail. With width 300 and pieceWidth 60, max must be 1 to
                    // 240.
                    if (2 <= optInt2 && optInt2 < 601 && 1 <= optInt3 && optInt3 < optInt2) {
                        int optInt4 = jSONObject2.optInt("max");
                        if (1 <= optInt4 && optInt4 <= optInt2 - optInt3) {
                            String optString2 = jSONObject2.optString("id");
                            u6.j_2.e("optString(...)", optString2);
                            if (!c7.i_2.a0(optString2)) {
                                ApiClient accountSession = this.repository;
                                h7.d0_2 mutableStateFlow = accountSession.stateFlow;
                                MobileState mobileState = (MobileState) mutableStateFlow.getValue();
                                u6.j_2.f("it", mobileState);
                                // The new state is a copy of the current one that carries this
                                // JSON object and a true flag.
                                mutableStateFlow.h(null, MobileState.copy(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, true, jSONObject2, 0L, null, null, 0L, false, 0L, null, 66715647));
                                return f6.n_2.a;
                            }
                        }
                    }
                    throw new ApiException(0, null, "登录验证响应格式不正确，请刷新", null, false, false, 59);
                default:
                    w0.i0_2 effectScope = (w0.i0_2) obj;
                    u6.j_2.f("$this$DisposableEffect", effectScope);
                    // Any kind other than 0 and 1 lands here and returns a CleanupTask for the
                    // repository.
                    return new CleanupTask(3, this.repository);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
