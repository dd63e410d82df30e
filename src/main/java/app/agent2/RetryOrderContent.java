/*
 * Draws three composable bodies, and each constructor fixes the variant: the (boolean, JSONObject,
 * ...) constructor gives 0, the (w0.e1_2, ...) constructor gives 1, and the (boolean, RemoteData,
 * ...) constructor gives 2. The seven Object fields mean different things in each variant and are
 * cast back inside c. Variant 0 is a relist-or-pause confirmation with an optional refresh button.
 * Variant 1 is a list footer with load-more, a fallback element and a session action. Variant 2
 * reports a past order lookup and offers query and retry buttons. Each click action is kept
 * through Q and o0, and is rebuilt when f or h report a changed input or when Q yields w0.n_2.a.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

import actions.SessionStateAction;

// One class backs three composable bodies; variant picks which one is rendered.
public final class RetryOrderContent implements t6.f_2 {
    public final int variant;
    public final Object data;
    /**
     * In variant 0 this picks the relist or the pause wording. In variant 1 it allows the
     * empty-list fallback. In variant 2 it picks the note and allows the retry button.
     */
    public final boolean flag;
    public final Object state;
    public final Object session;
    public final Object extra;
    public final Object status;
    public final Object detail;

    /**
     * For variant 1, data is the page counter, state is the item list, session may be null, status
     * holds the selected model id and detail holds the load-more flag.
     */
    public RetryOrderContent(w0.e1_2 data, boolean flag, List state, RemoteSession session, SessionState2 extra,
            w0.z0_2 status, w0.z0_2 detail) {
        variant = 1;
        this.data = data;
        this.flag = flag;
        this.state = state;
        this.session = session;
        this.extra = extra;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    JSONObject item = (JSONObject) this.data;
                    MobileState mobileState = (MobileState) this.state;
                    w0.z0_2 resultState = (w0.z0_2) this.status;
                    ApiClient accountSession = (ApiClient) this.session;
                    w0.q2_2 pendingState = (w0.z0_2) this.detail;
                    String key = (String) this.extra;
                    u.u_2 scope = (u.u_2) scopeArg;
                    w0.r_2 composer = (w0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    u6.j_2.f("$this$MutationDialog", scope);
                    // Example: with changed 16, (16 & 0x11) != 16 is false. V decides whether the
                    // body runs or only Y is called.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        String title;
                        // True gives the relist confirmation and false gives the pause notice.
                        // Both embed the item name that stringOrDefault returns, with its fallback
                        // text.
                        if (this.flag) {
                            title = AgentScreensKt.stringOrDefault("name", "待获取", item);
                            title = "将“" + title + "”重新上架？API 将核对审核与供给权限，节点连接状态仍以实际情况为准。";
                        } else {
                            title = AgentScreensKt.stringOrDefault("name", "待获取", item);
                            title = "暂停“" + title + "”后不再接收新请求，历史请求和用量记录会保留。";
                        }
                        s0.n9.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        boolean pending = (Boolean) pendingState.getValue();
                        // The hint and refresh button appear when a request is pending or when
                        // canRelist rejects the item for this key. Example: pending false and
                        // canRelist true shows only the title.
                        if (pending || !PrivateModelRevisionEditor.canRelist(mobileState, item, key)) {
                            composer.e0(809337276);
                            s0.n9.b("请刷新详情核对当前状态；结果不确定时不要重复提交。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            // Refresh stays disabled while mobileState.busy is set.
                            boolean enabled = !mobileState.busy;
                            i1.r_2 modifier = androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0F, 2);
                            // The non-short-circuit | makes f and h run on all three inputs every
                            // time, even when an earlier one has already changed.
                            boolean inputsChanged = composer.f(resultState) | composer.h(accountSession) | composer.h(item);
                            Object onClick = composer.Q();
                            if (inputsChanged || onClick == w0.n_2.a) {
                                onClick = new SessionStateAction(accountSession, item, resultState, 9);
                                composer.o0(onClick);
                            }
                            s0.o_2.s((t6.a_2) onClick, modifier, enabled, null, null, null, AgentHistoryScreen.refreshDetailButtonContent, composer, 805306416, 504);
                        } else {
                            composer.e0(799051910);
                        }
                        // Both branches pass their own key to e0 and then reach this single
                        // q(false).
                        composer.q(false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 1:
                {
                    w0.e1_2 pageCounter = (w0.e1_2) this.data;
                    List items = (List) this.state;
                    RemoteSession remoteSession = (RemoteSession) this.session;
                    SessionState2 agentState = (SessionState2) this.extra;
                    w0.z0_2 selectedModelIdState = (w0.z0_2) this.status;
                    w0.q2_2 loadMoreState = (w0.z0_2) this.detail;
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    w0.r_2 composer = (w0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    u6.j_2.f("$this$item", itemScope);
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // When more can load, this slot shows only the load-more button, whose
                        // action is a CounterIncrementer with code 0 over pageCounter.
                        boolean canLoadMore = (Boolean) loadMoreState.getValue();
                        w0.u0_2 empty = w0.n_2.a;
                        if (canLoadMore) {
                            composer.e0(-1298071161);
                            boolean counterChanged = composer.f(pageCounter);
                            Object onClick = composer.Q();
                            if (counterChanged || onClick == empty) {
                                onClick = new CounterIncrementer(pageCounter, 0);
                                composer.o0(onClick);
                            }
                            s0.o_2.s((t6.a_2) onClick, null, false, null, null, null, AgentHistoryScreen.loadMoreButtonContent, composer, 805306368, 510);
                            composer.q(false);
                        } else {
                            // Without load-more, s0.w5_2.b is drawn only when flag is true and the
                            // list is empty. Example: flag true with three items draws nothing
                            // here.
                            if (this.flag && items.isEmpty()) {
                                composer.e0(-1298067664);
                                s0.w5_2.b(null, 0L, 0L, 0, 0.0F, composer, 0, 31);
                            } else {
                                composer.e0(-1603465941);
                            }
                            composer.q(false);
                        }
                        // The session button needs three things: a non-null session, an attached
                        // executor, and at least one item. The null test comes first, so
                        // isExecutorAttached is not reached when there is no session.
                        if (remoteSession == null || !agentState.isExecutorAttached() || items.isEmpty()) {
                            composer.e0(-1603465941);
                        } else {
                            composer.e0(-1298064210);
                            boolean selectionChanged = composer.f(selectedModelIdState);
                            Object onSelect = composer.Q();
                            if (selectionChanged || onSelect == empty) {
                                // The action is a StateSetterAction with code 6 over
                                // selectedModelIdState. It is rebuilt when f reports that this
                                // state changed.
                                onSelect = new StateSetterAction(selectedModelIdState, 6);
                                composer.o0(onSelect);
                            }
                            s0.o_2.s((t6.a_2) onSelect, null, false, null, null, null, AgentHistoryScreen.sessionActionButtonContent, composer, 805306368, 510);
                        }
                        composer.q(false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            default:
                {
                    // For variant 2, status holds the lookup result, data the order, detail the
                    // original request, extra the retry state and state the MobileState.
                    RemoteData orderLookup = (RemoteData) this.status;
                    MobileState mobileState = (MobileState) this.state;
                    ApiClient accountSession = (ApiClient) this.session;
                    JSONObject order = (JSONObject) this.data;
                    JSONObject originalRequest = (JSONObject) this.detail;
                    w0.f1_2 retryState = (w0.f1_2) this.extra;
                    u.u_2 scope = (u.u_2) scopeArg;
                    w0.r_2 composer = (w0.r_2) composerArg;
                    int changed = (Integer) changedArg;
                    u6.j_2.f("$this$Panel", scope);
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        s0.n9.b("上次兑换结果待核对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
                        boolean note = this.flag;
                        // Flag true gives the note that allows a retry after the query; false
                        // gives the note that allows only the query.
                        s0.n9.b(note ? "请先查询原订单；尚未创建时可使用原请求重试，不会重复扣分。" : "原请求没有可核验的报价，只能查询原订单，不能按现价重新提交。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        boolean loading = orderLookup.loading;
                        Integer code = orderLookup.errorStatus;
                        // Loading takes precedence. Otherwise, any errorStatus other than 404
                        // shows the error text if there is any, and 404 shows the not-found line.
                        // Example: errorStatus 500 with error "timeout" shows the prefixed
                        // message; null status with null error shows no status line.
                        if (loading) {
                            composer.e0(546523964);
                            s0.n9.b("正在核对原订单…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.q(false);
                        } else if (code == null || code.intValue() != 404) {
                            composer.e0(-237517488);
                            String message = orderLookup.error;
                            if (message == null) {
                                composer.e0(-237517489);
                                composer.q(false);
                            } else {
                                composer.e0(-237517488);
                                s0.n9.b("尚未确认原订单状态：" + message, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                composer.q(false);
                            }
                            composer.q(false);
                        } else {
                            composer.e0(546525979);
                            s0.n9.b("未找到原订单。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            composer.q(false);
                        }
                        // Query is disabled while mobileState is busy or the lookup is still
                        // loading.
                        boolean enabled2 = (mobileState.busy || loading) ? false : true;
                        i1.r_2 modifier2 = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 48, 0.0F, 2);
                        // The query action captures only accountSession and order, so only those
                        // two are compared.
                        boolean queryChanged = composer.h(accountSession) | composer.h(order);
                        Object onQuery = composer.Q();
                        w0.u0_2 empty = w0.n_2.a;
                        if (queryChanged || onQuery == empty) {
                            onQuery = new FavoriteToggleAction(accountSession, order, 2);
                            composer.o0(onQuery);
                        }
                        AgentHistoryScreen.OutlinedActionButton((t6.a_2) onQuery, modifier2, enabled2, null, AgentHistoryScreen.queryOrderButtonContent, composer, 24624, 8);
                        // Retrying with the original request is only offered when the order was not found.
                        if (code == null || code.intValue() != 404 || !note) {
                            composer.e0(-247702538);
                        } else {
                            composer.e0(-237145736);
                            // Example: with loading true while errorStatus is 404 and flag is
                            // true, the retry button is drawn, but enabled3 is false.
                            boolean enabled3 = (mobileState.busy || loading) ? false : true;
                            i1.r_2 modifier3 = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 48, 0.0F, 2);
                            // A change in mobileState, accountSession, originalRequest or order
                            // rebuilds the DispatchAction with code 3.
                            boolean retryChanged = composer.h(mobileState) | composer.h(accountSession) | composer.h(originalRequest) | composer.h(order);
                            Object onRetry = composer.Q();
                            if (retryChanged || onRetry == empty) {
                                onRetry = new DispatchAction(mobileState, accountSession, originalRequest, order, retryState, 3);
                                composer.o0(onRetry);
                            }
                            s0.o_2.b((t6.a_2) onRetry, modifier3, enabled3, null, null, null, null, null, AgentHistoryScreen.retryOrderButtonContent, composer, 805306416, 504);
                        }
                        composer.q(false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
        }
    }

    public RetryOrderContent(boolean flag, RemoteData status, MobileState state, ApiClient session, JSONObject data,
            JSONObject detail, w0.f1_2 extra) {
        variant = 2;
        this.flag = flag;
        this.status = status;
        this.state = state;
        this.session = session;
        this.data = data;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * For variant 0, extra is the key that canRelist receives, detail is the pending flag, and
     * status is the result state that the refresh action receives.
     */
    public RetryOrderContent(boolean flag, JSONObject data, MobileState state, w0.z0_2 status, ApiClient session,
            w0.z0_2 detail, String extra) {
        variant = 0;
        this.flag = flag;
        this.data = data;
        this.state = state;
        this.status = status;
        this.session = session;
        this.detail = detail;
        this.extra = extra;
    }
}
