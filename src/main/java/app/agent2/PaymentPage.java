/*
 * Renders one payment page inside a composable scope and switches on target. A non-null target
 * shows a single order: a header, a status bar, the record card and, for a pending points order on
 * a non-agent channel, a retrieve button. A null target shows a list: filters, a search field,
 * search and clear buttons, a status bar, one entry per payment and a paging footer. Every
 * callback is kept in a composer slot and rebuilt only when one of its inputs reports a change, or
 * when the slot holds the w0.n_2.a marker.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.support.ComposeRuntime;

public final class PaymentPage implements t6.f_2 {
    /**
     * Non-null selects the single-order view; null selects the list view.
     */
    public final String target;
    public final String title;
    public final RemoteData state;
    public final ApiClient appState;
    public final h6.f_2 channel;
    /**
     * The record shown for target; when null, the not-on-this-page banner appears instead, once
     * state has a value.
     */
    public final JSONObject channelState;
    /**
     * True hides the retrieve section in the detail view, and swaps the two-part method row for
     * PaymentHistory.MethodFilter in the list view.
     */
    public final boolean agentChannel;
    public final ApiClient navigator;
    public final MobileState agent;
    public final kotlinx.coroutines.CoroutineScope msg;
    public final t6.a_2 handler;
    public final w0.z0_2 appSettings;
    /**
     * Rows drawn one per entry in the list view; each element is cast to JSONObject, so any other
     * type throws.
     */
    public final ArrayList historyMap;
    public final w0.z0_2 unreadPoints;
    public final w0.z0_2 unreadCurrency;
    public final t6.a_2 inquiry;
    public final w0.z0_2 localApps;
    public final n1.i_2 item;
    public final w0.z0_2 mChannelList;
    public final t6.c_2 renderer;

    public PaymentPage(String target, String title, RemoteData state, ApiClient appState, h6.f_2 channel,
            JSONObject channelState, boolean agentChannel, ApiClient navigator, MobileState agent, kotlinx.coroutines.CoroutineScope msg,
            t6.a_2 handler, w0.z0_2 appSettings, ArrayList historyMap, w0.z0_2 unreadPoints,
            w0.z0_2 unreadCurrency, t6.a_2 inquiry, w0.z0_2 localApps, n1.i_2 item, w0.z0_2 mChannelList,
            t6.c_2 renderer) {
        this.target = target;
        this.title = title;
        this.state = state;
        this.appState = appState;
        this.channel = channel;
        this.channelState = channelState;
        this.agentChannel = agentChannel;
        this.navigator = navigator;
        this.agent = agent;
        this.msg = msg;
        this.handler = handler;
        this.appSettings = appSettings;
        this.historyMap = historyMap;
        this.unreadPoints = unreadPoints;
        this.unreadCurrency = unreadCurrency;
        this.inquiry = inquiry;
        this.localApps = localApps;
        this.item = item;
        this.mChannelList = mChannelList;
        this.renderer = renderer;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        u.u_2 scope = (u.u_2) receiver;
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        i1.h_2 alignStart = i1.c_2.p;
        u6.j_2.f("$this$Page", scope);
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear: 16 or
        // 18 give (changed & 0x11) == 16, while 17 or 0 do not. When composer.V returns false, the
        // else branch calls composer.Y() and nothing on the page is built.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            i1.o_2 modifier = i1.o_2.a;
            String target = this.target;
            String title = this.title;
            RemoteData state = this.state;
            ApiClient appState = this.appState;
            h6.f_2 channel = this.channel;
            boolean agentChannel = this.agentChannel;
            // Every value read from composer.Q() below is compared with this marker; a match means
            // no callback is stored yet, so a new one is built and handed to composer.o0.
            w0.u0_2 empty = w0.n_2.a;
            if (target != null) {
                // On every path, each e0 in this branch is matched by a later q(false). Branches
                // that draw nothing still call e0 with 125774707, so the counts stay equal.
                composer.e0(129699834);
                SelectionComponents.TitleSubtitleHeader("订单详情", title, composer, 6);
                // Bitwise | rather than || makes every composer.h call run on each pass, so the
                // sequence of checks never depends on an earlier result.
                boolean invalidRefresh = composer.h(appState) | composer.h(channel);
                Object refresh = composer.Q();
                if (invalidRefresh || refresh == empty) {
                    // The detail refresh uses HistoryLoader2 mode 1; the list view builds the same
                    // class with mode 3 for reload and mode 2 for load-more.
                    refresh = new HistoryLoader2(appState, channel, 1);
                    composer.o0(refresh);
                }
                AgentScreensKt.StatusBar(48, 8, state, "订单", (t6.a_2) refresh, composer, false);
                JSONObject channelState = this.channelState;
                if (channelState != null) {
                    composer.e0(129856415);
                    PaymentHistory.RecordCard(channelState, agentChannel, composer, 0);
                    if (!agentChannel) {
                        ApiClient navigator = this.navigator;
                        if (navigator != null) {
                            // The retrieve section needs a non-agent channel, a navigator, and an
                            // order parsed from channelState whose status is tested against
                            // "pending". A null order passes null to that test.
                            RechargeOrder order = AgentHistoryScreen.parsePointsOrder(null, channelState);
                            if (u6.j_2.b(order != null ? order.status : null, "pending")) {
                                composer.e0(130024993);
                                MobileState agent = this.agent;
                                JSONObject pending = agent.getResource("pendingRecharge").asJsonObject();
                                // another recharge order is still waiting to be checked
                                boolean otherPending = pending != null
                                        && !u6.j_2.b(pending.optString("id"), AgentScreensKt.idOf(channelState));
                                // When another pending recharge exists, a banner asks the user to
                                // check it on the points page first, and otherPending also keeps
                                // the button below disabled.
                                if (otherPending) {
                                    composer.e0(-1658367249);
                                    SelectionComponents.InfoBanner("请先在积分页核对当前充值订单，再找回此订单。", composer, 6);
                                } else {
                                    composer.e0(125774707);
                                }
                                composer.q(false);
                                // All four conditions must hold. If any one fails, the retrieve
                                // button stays visible but disabled.
                                boolean enabled = !agent.busy && !otherPending && !state.loading && state.error == null;
                                i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(
                                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                                kotlinx.coroutines.CoroutineScope msg = this.msg;
                                boolean changedDeps = composer.h(msg) | composer.h(navigator) | composer.h(channelState);
                                t6.a_2 handler = this.handler;
                                // The retrieve task captures six inputs plus mode 2. It is rebuilt
                                // when any of msg, navigator, channelState, handler, appState or
                                // channel reports a change; handler is checked with composer.f and
                                // the rest with composer.h.
                                boolean invalidRetrieve = changedDeps | composer.f(handler) | composer.h(appState)
                                        | composer.h(channel);
                                Object retrieve = composer.Q();
                                if (invalidRetrieve || retrieve == empty) {
                                    ApiActionTask task = new ApiActionTask(msg, navigator, channelState, handler,
                                            appState, channel, 2);
                                    composer.o0(task);
                                    retrieve = task;
                                }
                                AgentHistoryScreen.ClickableSurface((t6.a_2) retrieve, buttonModifier, enabled, null,
                                        AgentScreensKt.retrieveLabel, composer, 24624, 8);
                            } else {
                                composer.e0(125774707);
                            }
                        } else {
                            composer.e0(125774707);
                        }
                    } else {
                        composer.e0(125774707);
                    }
                    // This q(false) closes whichever of the four inner e0 calls ran, and the next
                    // one closes the record-card group.
                    composer.q(false);
                    composer.q(false);
                } else {
                    // No record is available, so the banner appears only when state.value is
                    // non-null; while it is null nothing is drawn here.
                    if (state.value != null) {
                        composer.e0(-1658347241);
                        SelectionComponents.BrandHeader("订单不在当前页", "返回列表后刷新或翻页查询。", composer, 54);
                    } else {
                        composer.e0(125774707);
                    }
                    composer.q(false);
                }
                composer.q(false);
            } else {
                // The list view opens and closes an empty group with the same 125774707 key used
                // by the detail view's empty branches.
                composer.e0(125774707);
                composer.q(false);
                w0.z0_2 unreadPoints = this.unreadPoints;
                // The title panel's content is built from unreadPoints through ScreenContent mode
                // 6.
                AgentHistoryScreen.TitledPanel(title,
                        e1.k_2.d(787074420, new ScreenContent(unreadPoints, 6), composer), composer, 48);
                w0.z0_2 appSettings = this.appSettings;
                w0.z0_2 unreadCurrency = this.unreadCurrency;
                // Non-agent channels show a labelled row whose two parts come from unreadCurrency
                // and appSettings, through ScreenContent modes 7 and 8. Agent channels edit
                // appSettings directly through MethodFilter, using StateSetterCallback mode 0.
                if (!agentChannel) {
                    composer.e0(-1658331790);
                    AgentHistoryScreen.DoubleLabeledRow("付款方式",
                            e1.k_2.d(1486213406, new ScreenContent(unreadCurrency, 7), composer),
                            e1.k_2.d(-469933507, new ScreenContent(appSettings, 8), composer), composer, 3510);
                    composer.q(false);
                } else {
                    composer.e0(-1658326502);
                    String method = (String) appSettings.getValue();
                    boolean invalidMethodSetter = composer.f(appSettings);
                    Object methodSetter = composer.Q();
                    if (invalidMethodSetter || methodSetter == empty) {
                        methodSetter = new StateSetterCallback(appSettings, 0);
                        composer.o0(methodSetter);
                    }
                    PaymentHistory.MethodFilter(method, (t6.c_2) methodSetter, composer, 0);
                    composer.q(false);
                }
                // Builds the search column in a fixed order. It reads the key hash and composition
                // locals, then calls composer.k with the node factory or composer.r0 depending on
                // composer.S, and writes the column, locals and modifier through w0.b_2.y. The key
                // hash is written only when composer.S is true or the stored value differs. Each
                // payment entry repeats this sequence, and composer.q(true) after the clear button
                // closes this column.
                u.t_2 searchColumn = u.s_2.a(u.j_2.g(8), alignStart, composer, 6);
                int hashCode = Long.hashCode(composer.T);
                w0.o1_2 compositionLocals = composer.l();
                i1.r_2 searchModifier = i1.a_2.c(modifier, composer);
                h2.k_2.f.getClass();
                h2.i_2 nodeFactory = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                w0.b_2.y(searchColumn, h2.j_2.f, composer);
                w0.b_2.y(compositionLocals, h2.j_2.e, composer);
                h2.h_2 setHash = h2.j_2.g;
                if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
                    ComposeRuntime.setCompositeKeyHash(hashCode, composer, hashCode, setHash);
                }
                w0.b_2.y(searchModifier, h2.j_2.d, composer);
                w0.z0_2 localApps = this.localApps;
                // The field shows localApps, and its setter, StateSetterCallback mode 1, writes
                // back to localApps.
                String query = (String) localApps.getValue();
                i1.r_2 queryModifier = androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), "payment-search-query");
                d0.j1_2 keyboardOptions = new d0.j1_2(0, 3, 119);
                t6.a_2 inquiry = this.inquiry;
                boolean invalidSubmit = composer.f(inquiry);
                Object submit = composer.Q();
                // Submitting from the keyboard goes through ChatLambdaAdapter wrapping inquiry,
                // which is the same action the search button below runs.
                if (invalidSubmit || submit == empty) {
                    submit = new ChatLambdaAdapter(inquiry, 1);
                    composer.o0(submit);
                }
                t6.c_2 onSubmit = (t6.c_2) submit;
                d0.i1_2 keyboardActions = new d0.i1_2(onSubmit, 47);
                boolean invalidQuerySetter = composer.f(localApps);
                Object querySetter = composer.Q();
                if (invalidQuerySetter || querySetter == empty) {
                    querySetter = new StateSetterCallback(localApps, 1);
                    composer.o0(querySetter);
                }
                s0.n5_2.a(query, (t6.c_2) querySetter, queryModifier, false, null, AgentScreensKt.searchPlaceholder,
                        null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, null,
                        composer, 1573248, 12779520, 8159160);
                String trimmedQuery = c7.i_2.o0((String) localApps.getValue()).toString();
                w0.z0_2 mChannelList = this.mChannelList;
                // The search button is enabled only when the query after c7.i_2.o0 differs from
                // mChannelList's value, so the button stays disabled while that value already
                // matches.
                boolean queryChanged = !u6.j_2.b(trimmedQuery, (String) mChannelList.getValue());
                float buttonHeight = 48;
                s0.o_2.s(inquiry,
                        androidx.compose.ui.platform.a_2.a(
                                androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2),
                                "payment-search-submit"),
                        queryChanged, null, null, null, AgentScreensKt.searchLabel, composer, 805306416, 504);
                // The clear button appears when any of localApps, mChannelList, appSettings or
                // unreadPoints is non-empty. unreadCurrency is not tested here, but it is still
                // handed to the clear task.
                if (((String) localApps.getValue()).length() > 0 || ((String) mChannelList.getValue()).length() > 0
                        || ((String) appSettings.getValue()).length() > 0
                        || ((String) unreadPoints.getValue()).length() > 0) {
                    composer.e0(475217109);
                    n1.i_2 item = this.item;
                    boolean invalidClear = composer.h(item) | composer.f(localApps) | composer.f(mChannelList)
                            | composer.f(appSettings) | composer.f(unreadPoints) | composer.f(unreadCurrency);
                    Object clear = composer.Q();
                    if (invalidClear || clear == empty) {
                        // This ApiActionTask constructor takes item and five states. It is rebuilt
                        // when item, or any of those five states, reports a change.
                        clear = new ApiActionTask(item, localApps, mChannelList, appSettings, unreadPoints,
                                unreadCurrency);
                        composer.o0(clear);
                    }
                    s0.o_2.s((t6.a_2) clear,
                            androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2), false, null,
                            null, null, AgentScreensKt.clearLabel, composer, 805306416, 508);
                } else {
                    // When the clear button is hidden, a group with a different key is still
                    // opened, so the q(false) that follows always has a partner.
                    composer.e0(468652797);
                }
                composer.q(false);
                composer.q(true);
                boolean invalidReload = composer.h(appState) | composer.h(channel);
                Object reload = composer.Q();
                if (invalidReload || reload == empty) {
                    reload = new HistoryLoader2(appState, channel, 3);
                    composer.o0(reload);
                }
                // The list status bar reloads through HistoryLoader2 mode 3 and is labelled with
                // the page title rather than the detail view's fixed label.
                AgentScreensKt.StatusBar(3072, 0, state, title, (t6.a_2) reload, composer, true);
                composer.e0(-1658286001);
                ArrayList historyMap = this.historyMap;
                // Iterates by index over a size read once before the loop.
                int size = historyMap.size();
                int index = 0;
                while (index < size) {
                    Object element = historyMap.get(index);
                    index++;
                    JSONObject payment = (JSONObject) element;
                    u.t_2 entryColumn = u.s_2.a(u.j_2.g(4), alignStart, composer, 6);
                    int entryHashCode = Long.hashCode(composer.T);
                    w0.o1_2 entryLocals = composer.l();
                    i1.r_2 entryModifier = i1.a_2.c(modifier, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 entryFactory = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(entryFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(entryColumn, h2.j_2.f, composer);
                    w0.b_2.y(entryLocals, h2.j_2.e, composer);
                    h2.h_2 entrySetHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), entryHashCode)) {
                        ComposeRuntime.setCompositeKeyHash(entryHashCode, composer, entryHashCode, entrySetHash);
                    }
                    w0.b_2.y(entryModifier, h2.j_2.d, composer);
                    String heading = PaymentHistory.describe(payment);
                    w0.r2_2 typography = s0.aa.a;
                    s0.n9.b(heading, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(typography)).h, composer, 0, 0, 131070);
                    // When methodLabels has no entry for the method (optString gives "" if the
                    // field is absent), the label shows as "—". The status text follows after " ·
                    // ", so a label X and status text Y give "X · Y".
                    String methodLabel = (String) ((Map) PaymentHistory.methodLabels)
                            .get(AgentScreensKt.optString("method", "", payment));
                    if (methodLabel == null) {
                        methodLabel = "—";
                    }
                    s0.n9.b(ComposeRuntime.concatThree(methodLabel, " · ",
                            PaymentHistory.statusText(AgentScreensKt.optString("status", "", payment))), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    String createdAt = AgentScreensKt.optString("createdAt", "", payment);
                    // An empty createdAt becomes null, so only a non-empty timestamp adds the
                    // formatted time line. The two branches open groups with adjacent keys and
                    // share the q(false) after them.
                    if (createdAt.length() <= 0) {
                        createdAt = null;
                    }
                    if (createdAt == null) {
                        composer.e0(1705766456);
                    } else {
                        composer.e0(1705766457);
                        s0.n9.b(AgentScreensKt.formatTime(createdAt), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                    }
                    composer.q(false);
                    t6.c_2 renderer = this.renderer;
                    boolean invalidOpen = composer.f(renderer) | composer.h(payment);
                    Object open = composer.Q();
                    // The open action is rebuilt when renderer or the payment object changes, and
                    // runs JsonResultAction mode 0 on that payment. The button's tag ends with the
                    // payment's id, so each entry's button carries its own tag.
                    if (invalidOpen || open == empty) {
                        open = new JsonResultAction(renderer, payment, 0);
                        composer.o0(open);
                    }
                    s0.o_2.s((t6.a_2) open,
                            androidx.compose.ui.platform.a_2.a(
                                    androidx.compose.foundation.layout.d_2.i(modifier, buttonHeight, 0.0F, 2),
                                    "payment-detail-" + AgentScreensKt.idOf(payment)),
                            false, null, null, null,
                            e1.k_2.d(1089790434, new DetailPanelRenderer(payment, 5), composer), composer, 805306368,
                            508);
                    // Closes this entry's column; s0.o_2.h then follows every entry, including the
                    // last.
                    composer.q(true);
                    s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
                }
                composer.q(false);
                // Load-more uses HistoryLoader2 mode 2 and feeds PagingFooter the same state as
                // the status bar.
                boolean invalidMore = composer.h(appState) | composer.h(channel);
                Object more = composer.Q();
                if (invalidMore || more == empty) {
                    more = new HistoryLoader2(appState, channel, 2);
                    composer.o0(more);
                }
                AgentScreensKt.PagingFooter(0, 6, state, null, (t6.a_2) more, composer, false);
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
