/*
 * A no-argument action that uses the string $id to drive the ApiClient. Variant 0 treats $id as an
 * email and, if it validates, resets session fields and posts a login challenge. The other
 * variants fetch or load store orders by status, a product, a single order or a ticket named from
 * $id. Any exception from a branch, checked ones included, is rethrown unchanged through rethrow.
 */
package app.agent2;

import org.json.JSONObject;

public final class FetchAction implements t6.Function0 {
    /**
     * Several variants make the same calls: 1 and 5 match, 3 and 7 match, and 8 matches the
     * default.
     */
    public final int variant;
    public final ApiClient $viewModel;
    public final String $id;

    public FetchAction(ApiClient viewModel, String id, int variant) {
        this.variant = variant;
        this.$viewModel = viewModel;
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = f6.Unit.a;
            String id = this.$id;
            ApiClient accountSession = this.$viewModel;
            switch (this.variant) {
                case 0: {
                    // For variant 0, id passes through c7.i_2.o0 before it is used as the email.
                    String email = c7.i_2.o0(id).toString();
                    accountSession.getClass();
                    u6.Intrinsics.f("email", email);
                    AuthMode loginPage = AuthMode.Login;
                    // When validateForgotEmail reports errors, nothing is sent and no session
                    // field is reset.
                    if (AgentScreensKt.validateForgotEmail(email).hasNoErrors()) {
                        // Pending identity, token and remote version are cleared before the
                        // request, so the challenge starts from empty session values.
                        accountSession.pendingIdentity = null;
                        accountSession.sessionToken = "";
                        accountSession.remoteVersion = 0L;
                        JSONObject body = new JSONObject().put("email", email);
                        u6.Intrinsics.e("put(...)", body);
                        // The outcome goes to a ResultHandler built with this client and variant
                        // 1.
                        accountSession.requestLogin("/auth/login/challenge", body, "拖动拼图后验证", false, new ResultHandler(accountSession, 1));
                    }
                    return unit;
                }
                case 1:
                    // Order lists are always requested from offset "0", with $id as the status
                    // filter.
                    ApiClient.fetchResource(accountSession, "storeOrders", g6.t_2.G(new f6.Pair("status", id), new f6.Pair("offset", "0")), 4);
                    return unit;
                case 2:
                    ApiClient.fetchResource(accountSession, "storeProduct", g6.u_2.C(new f6.Pair("id", id)), 4);
                    // The product page also fetches addresses and points without parameters, as
                    // three calls in a row.
                    ApiClient.fetchResource(accountSession, "storeAddresses", null, 6);
                    ApiClient.fetchResource(accountSession, "points", null, 6);
                    return unit;
                case 3:
                    ApiClient.fetchResource(accountSession, "storeOrder", g6.u_2.C(new f6.Pair("id", id)), 4);
                    return unit;
                case 4:
                    ApiClient.fetchResource(accountSession, "storeProduct", g6.u_2.C(new f6.Pair("id", id)), 4);
                    return unit;
                case 5:
                    ApiClient.fetchResource(accountSession, "storeOrders", g6.t_2.G(new f6.Pair("status", id), new f6.Pair("offset", "0")), 4);
                    return unit;
                case 6:
                    accountSession.loadResource("storeOrders", g6.t_2.G(new f6.Pair("status", id), new f6.Pair("offset", "0")), true);
                    return unit;
                case 7:
                    ApiClient.fetchResource(accountSession, "storeOrder", g6.u_2.C(new f6.Pair("id", id)), 4);
                    return unit;
                case 8:
                    // The resource key is "ticket:" followed by the id, so an id of 42 gives
                    // "ticket:42".
                    ApiClient.fetchResource(accountSession, "ticket:" + id, null, 6);
                    return unit;
                default:
                    ApiClient.fetchResource(accountSession, "ticket:" + id, null, 6);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
