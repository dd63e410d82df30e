/*
 * Renders one of five Compose screens or dialogs, chosen by kind, when c is called with a column
 * scope, a composer and change flags. The screens are the daily overview page (kind 0), the API
 * key page (1), the model limits dialog (2), the share list dialog (3) and a ticket reply dialog
 * (any other kind; only 4 is set). Each constructor fixes kind and stores its arguments in the
 * same eleven shared fields, so a field's runtime type depends on the kind. c casts the fields
 * back for its branch. Each branch either emits its UI or calls composer.Y when the flags check
 * fails, and then returns f6.n_2.a.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the three-argument c of t6.f_2. Every field is final, and values the UI edits are
 * read and written through the w0.z0_2 holders given to the constructor.
 */
public final class HomeScreenContent implements t6.f_2 {
    /**
     * Branch selector for c, fixed by the constructor that ran (0 to 4). Any value other than 0 to
     * 3 reaches the default branch.
     */
    public final int kind;
    /**
     * The shared MobileState; every branch reads its busy flag or hasAccount and getResource, and
     * passes it on to child content.
     */
    public final MobileState keyConfig;
    /**
     * Typed Object because each kind stores a different type here. The same holds for detail,
     * extra, limit, alternate and payload. For example, limit holds a t6.a_2 in kind 0, a w0.z0_2
     * in kind 1, an Integer in kind 2, a Long in kind 3 and a String in kind 4.
     */
    public final Object action;
    public final Object detail;
    /**
     * Holds the category selection in kind 0, the key name text in kind 1, the mutation state
     * captured by ModelDialogAction in kind 2, the emails text in kind 3 and the reply text in
     * kind 4.
     */
    public final w0.z0_2 categoryState;
    public final RemoteData info;
    public final Object extra;
    /**
     * Holds a value for ProviderComposable in kind 0. In kinds 1 to 4 it gates key creation, shows
     * the limits form, allows share list editing, or marks the ticket as open, in that order.
     */
    public final boolean flag;
    /**
     * Holds the usage range in kind 0 and the state handed with the session to the refresh action
     * in kind 1. It holds the concurrency text in kind 2, the mutation state in kind 3, and in
     * kind 4 the locked content String, which is null while the reply is not locked.
     */
    public final w0.z0_2 usageState;
    public final Object limit;
    public final Object alternate;
    public final Object payload;

    /**
     * Kind 0, the overview page. action goes with the home-points card, and alternate and detail
     * are the usage and statistics resources. extra is the statistics retry handed to the section
     * header, payload is the summary JSON, which may be null, and limit is the home-usage button's
     * action.
     */
    public HomeScreenContent(t6.a_2 action, RemoteData info, RemoteData alternate, RemoteData detail, t6.a_2 extra, JSONObject payload, t6.a_2 limit, w0.z0_2 categoryState, MobileState keyConfig, w0.z0_2 usageState, boolean flag) {
        this.kind = 0;
        this.action = action;
        this.info = info;
        this.alternate = alternate;
        this.detail = detail;
        this.extra = extra;
        this.payload = payload;
        this.limit = limit;
        this.categoryState = categoryState;
        this.keyConfig = keyConfig;
        this.usageState = usageState;
        this.flag = flag;
    }

    /**
     * Kind 1, the API key page. info's value is the key list, extra is the session, and limit is
     * the create-request state. action is an optional second button that is hidden when null.
     * alternate, detail and payload are forwarded to every key card.
     */
    public HomeScreenContent(MobileState keyConfig, w0.z0_2 categoryState, RemoteData info, boolean flag, ApiClient extra, w0.z0_2 usageState, w0.z0_2 limit, t6.a_2 action, w0.z0_2 alternate, w0.z0_2 detail, w0.z0_2 payload) {
        this.kind = 1;
        this.keyConfig = keyConfig;
        this.categoryState = categoryState;
        this.info = info;
        this.flag = flag;
        this.extra = extra;
        this.usageState = usageState;
        this.limit = limit;
        this.action = action;
        this.alternate = alternate;
        this.detail = detail;
        this.payload = payload;
    }

    /**
     * Kind 2 is the model limits dialog. limit and alternate are the parsed concurrency and
     * waiting values, where null marks the field invalid. payload is the locked flag and
     * categoryState is passed to every ModelDialogAction.
     */
    public HomeScreenContent(RemoteData info, ApiClient action, String extra, w0.z0_2 categoryState, boolean flag, MobileState keyConfig, Integer limit, w0.z0_2 usageState, Integer alternate, w0.z0_2 detail, w0.z0_2 payload) {
        this.kind = 2;
        this.info = info;
        this.action = action;
        this.extra = extra;
        this.categoryState = categoryState;
        this.flag = flag;
        this.keyConfig = keyConfig;
        this.limit = limit;
        this.usageState = usageState;
        this.alternate = alternate;
        this.detail = detail;
        this.payload = payload;
    }

    /**
     * Kind 3, the share list dialog. limit is the member cap, where null reads as unlimited, and
     * alternate is the emails validation error. detail is the Boolean locked state, usageState is
     * the mutation state for ModelDialogAction, and payload is the loaded share list.
     */
    public HomeScreenContent(RemoteData info, ApiClient action, String extra, boolean flag, Long limit, MobileState keyConfig, String alternate, w0.z0_2 categoryState, JSONObject payload, w0.z0_2 usageState, w0.z0_2 detail) {
        this.kind = 3;
        this.info = info;
        this.action = action;
        this.extra = extra;
        this.flag = flag;
        this.limit = limit;
        this.keyConfig = keyConfig;
        this.alternate = alternate;
        this.categoryState = categoryState;
        this.payload = payload;
        this.usageState = usageState;
        this.detail = detail;
    }

    /**
     * Kind 4, the ticket reply dialog. limit is the ticket reference given to the attachment list,
     * and alternate with detail are the session and ticket id used by the send action. payload is
     * the ticket JSON read for its status, and usageState is the locked content.
     */
    public HomeScreenContent(MobileState keyConfig, w0.z0_2 categoryState, ApiClient action, SearchState extra, String limit, boolean flag, RemoteData info, JSONObject payload, ApiClient alternate, String detail, w0.z0_2 usageState) {
        this.kind = 4;
        this.keyConfig = keyConfig;
        this.categoryState = categoryState;
        this.action = action;
        this.extra = extra;
        this.limit = limit;
        this.flag = flag;
        this.info = info;
        this.payload = payload;
        this.alternate = alternate;
        this.detail = detail;
        this.usageState = usageState;
    }

    /**
     * Each branch casts shared fields to the types its constructor stored, so a field read under
     * the wrong kind throws ClassCastException. scopeArg must be a u.u_2, and flagsArg an Integer;
     * a null flagsArg fails when unboxed.
     */
    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                t6.a_2 pointsAction = (t6.a_2) this.action;
                RemoteData usage = (RemoteData) this.alternate;
                RemoteData stats = (RemoteData) this.detail;
                t6.a_2 retryAction = (t6.a_2) this.extra;
                JSONObject summary = (JSONObject) this.payload;
                t6.a_2 usageAction = (t6.a_2) this.limit;
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                u6.j_2.f("$this$Page", columnScope);
                // Content is emitted only when composer.V accepts the flags. (flags & 0x11) != 16
                // is false only when bit 4 is set and bit 0 is clear. For example, flags 16 gives
                // false and flags 17 gives true. The same check opens every branch.
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    i1.i_2 alignment = i1.c_2.n;
                    float spacing = 8;
                    // Row: overview title and model category selector
                    u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(spacing), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    w0.o1_2 localMap = composer.l();
                    i1.r_2 materialized = i1.a_2.c(fillWidth, composer);
                    h2.i_2 nodeFactory = h2.j_2.b;
                    // Node sequence: when composer.S is true, nodeFactory goes to composer.k;
                    // otherwise composer.r0 runs. Then rowPolicy, localMap, the key hash and
                    // materialized are applied in that order. composer.q(true) closes the sequence
                    // after the row's children. The column below and kind 1's row repeat it
                    // exactly.
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                    w0.b_2.y(localMap, h2.j_2.e, composer);
                    h2.h_2 setKeyHash = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                        b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    s2.l0_2 titleStyle = ((s0.z9) composer.j(s0.aa.a)).f;
                    w2.k_2 fontWeight = w2.k_2.h;
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title gets weight 1 with fill enabled, so it takes the row's leftover
                    // width beside the category selector.
                    s0.n9.b("今日概览", new LayoutWeightElement(1.0F, true), 0L, 0L, fontWeight, null, 0L,
                            null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131004);
                    w0.z0_2 category = this.categoryState;
                    String categoryValue = (String) category.getValue();
                    // onCategoryChange is rebuilt as a d0.t_2 bound to category only when
                    // composer.f(category) is true or the stored value is the marker w0.n_2.a. The
                    // new instance is passed to composer.o0 so later passes reuse it. The
                    // callbacks below follow this pattern, each with its own change checks.
                    boolean categoryChanged = composer.f(category);
                    Object onCategoryChange = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    if (categoryChanged || onCategoryChange == empty) {
                        onCategoryChange = new d0.t_2(category, 11);
                        composer.o0(onCategoryChange);
                    }
                    SharedViews.modelCategorySelector(categoryValue, "home-model-category", null, false, (t6.c_2) onCategoryChange, composer, 48, 12);
                    // Closes the title-and-selector row, so the points card and errors that follow
                    // sit directly in the page column.
                    composer.q(true);
                    c0.d_2 shape = c0.e_2.a(12);
                    long containerColor = ((s0.x0_2) composer.j(s0.y0_2.a)).c;
                    MobileState mobileState = this.keyConfig;
                    RemoteData points = this.info;
                    // The points card gets pointsAction, a full-width modifier tagged home-points,
                    // the 12-unit shape from c0.e_2.a, the theme container color, and content
                    // built from mobileState, points and usage.
                    s0.h8_2.c(pointsAction,
                            androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0F),
                            "home-points"), false, shape, containerColor, 0L, 0.0F, null, null,
                            e1.k_2.d(339046099, new d0.d0_2(mobileState, points, usage, 5), composer), composer, 48, 996);
                    // Each composer.e0 call here and below is matched by one composer.q(false),
                    // the empty arm included, so both arms of a branch make the same calls. This
                    // outer group closes after the loop.
                    composer.e0(-1023277529);
                    // Visits points first, then usage. Each resource with a non-null error adds
                    // one text line in the theme's w color. For example, a points error with a
                    // usage error of null shows a single line.
                    Iterator iterator = g6.k_2.z(new RemoteData[]{points, usage}).iterator();
                    while (iterator.hasNext()) {
                        String error = ((RemoteData) iterator.next()).error;
                        if (error == null) {
                            composer.e0(-325625631);
                        } else {
                            composer.e0(-325625630);
                            s0.n9.b(error, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 0, 0, 262138);
                        }
                        composer.q(false);
                    }
                    composer.q(false);
                    // Column: usage title and range selector
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(spacing), i1.c_2.p, composer, 6);
                    int keyHash2 = Long.hashCode(composer.T);
                    w0.o1_2 localMap2 = composer.l();
                    i1.r_2 materialized2 = i1.a_2.c(modifier, composer);
                    h2.i_2 nodeFactory2 = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory2);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(localMap2, h2.j_2.e, composer);
                    h2.h_2 setKeyHash2 = h2.j_2.g;
                    if (composer.S || !u6.j_2.b(composer.Q(), keyHash2)) {
                        b.n_2.w(keyHash2, composer, keyHash2, setKeyHash2);
                    }
                    w0.b_2.y(materialized2, h2.j_2.d, composer);
                    w0.r2_2 typography = s0.aa.a;
                    s2.l0_2 sectionStyle = ((s0.z9) composer.j(typography)).h;
                    s0.n9.b("今日用量", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0,
                            sectionStyle, composer, 1572870, 0, 131006);
                    // usageState holds the range string; its d0.t_2 callback uses variant 10,
                    // while the category callback uses 11.
                    w0.z0_2 range = this.usageState;
                    String rangeValue = (String) range.getValue();
                    boolean rangeChanged = composer.f(range);
                    Object onRangeChange = composer.Q();
                    if (rangeChanged || onRangeChange == empty) {
                        onRangeChange = new d0.t_2(range, 10);
                        composer.o0(onRangeChange);
                    }
                    RangeSelector.show(rangeValue, (t6.c_2) onRangeChange, composer, 0);
                    // Closes the title-and-range column; the cards below belong to the page scope
                    // again.
                    composer.q(true);
                    // The provider card is always shown. summary may be null here, unlike the
                    // category card further down.
                    SectionCards.card(e1.k_2.d(-279764335, new ProviderComposable(summary, this.flag, mobileState, 0), composer), composer, 6);
                    // The header shows the stats resource and hands retryAction to
                    // SharedViews.sectionHeader.
                    SharedViews.sectionHeader(48, 8, stats, "今日用量", retryAction, composer, false);
                    // The category usage card needs a non-null summary and also gets the category
                    // state so it can follow the selection.
                    if (summary == null) {
                        composer.e0(-1655594682);
                    } else {
                        composer.e0(-1655594681);
                        SectionCards.card(e1.k_2.d(-314195529, new CategoryUsageContent(summary, category, 0), composer), composer, 6);
                    }
                    composer.q(false);
                    // asOf stays null unless stats yields a JSON object whose asOf string is
                    // non-null and for which c7.i_2.a0 returns false. Only then is the update line
                    // added.
                    JSONObject statsJson = stats.asJsonObject();
                    String asOf = null;
                    if (statsJson != null) {
                        String asOfValue = SharedViews.optString("asOf", "", statsJson);
                        if (asOfValue != null && !c7.i_2.a0(asOfValue)) {
                            asOf = asOfValue;
                        }
                    }
                    if (asOf == null) {
                        composer.e0(-1654891323);
                    } else {
                        composer.e0(-1654891322);
                        // The line is the fixed prefix followed by the SharedViews.formatTime
                        // result for asOf.
                        s0.n9.b("统计更新 ".concat(SharedViews.formatTime(asOf)), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
                    }
                    composer.q(false);
                    // The usage button spans the width, passes 48 as the first size argument of
                    // d_2.i, is tagged home-usage and runs usageAction.
                    AgentHistoryScreen.OutlinedActionButton(usageAction, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0F), 48, 0.0F, 2), "home-usage"), false, null, AgentHistoryScreen.usageButtonContent, composer, 24624, 12);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                RemoteData keys = this.info;
                // The raw value is converted with SharedViews.jsonList each time it is used, for
                // the emptiness check and again for the card loop.
                Object keyList = keys.value;
                ApiClient session = (ApiClient) this.extra;
                w0.z0_2 createRequest = (w0.z0_2) this.limit;
                t6.a_2 secondaryAction = (t6.a_2) this.action;
                w0.z0_2 alternateState = (w0.z0_2) this.alternate;
                w0.z0_2 detailState = (w0.z0_2) this.detail;
                w0.z0_2 payloadState = (w0.z0_2) this.payload;
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                u6.j_2.f("$this$Page", columnScope);
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The header is drawn even without an account; only the content below depends
                    // on hasAccount.
                    SectionCards.pageHeader("API 密钥", "使用分组或直接模型授权管理调用权限", composer, 54);
                    MobileState mobileState = this.keyConfig;
                    // Without an account only the empty-state card is shown. The create row, key
                    // name field, status lines, key cards and refresh footer all require
                    // mobileState.hasAccount().
                    if (!mobileState.hasAccount()) {
                        composer.e0(2127701673);
                        SectionCards.emptyState("登录后管理 API 密钥", "服务器生成密钥，页面不会创建自定义密钥。", composer, 54);
                        composer.q(false);
                    } else {
                        composer.e0(1534397394);
                        i1.o_2 modifier = i1.o_2.a;
                        i1.r_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        // Row: create-key button and optional secondary action
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(8), i1.c_2.m, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        w0.o1_2 localMap = composer.l();
                        i1.r_2 materialized = i1.a_2.c(fillWidth, composer);
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(localMap, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        boolean busy = mobileState.busy;
                        boolean canCreate = this.flag;
                        // Creation is enabled only when not busy and flag is true. For example,
                        // busy false with flag true enables the button, and busy true disables it
                        // whatever the flag is.
                        boolean createEnabled = !busy && canCreate;
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight is clamped to Float.MAX_VALUE; at 1.0F it matches the
                        // secondary button's weight, so the two share the row equally when both
                        // are present.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true);
                        float minHeight = 48;
                        i1.r_2 createModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(element,
                                minHeight, 0.0F, 2), "create-key");
                        boolean createChanged = composer.f(createRequest);
                        Object onCreate = composer.Q();
                        w0.u0_2 empty = w0.n_2.a;
                        if (createChanged || onCreate == empty) {
                            // StateAction variant 9 is bound to the create-request state and keyed
                            // only on it.
                            onCreate = new StateAction(createRequest, 9);
                            composer.o0(onCreate);
                        }
                        s0.o_2.b((t6.a_2) onCreate, createModifier, createEnabled, null, null, null, null, null, AgentHistoryScreen.createKeyContent, composer, 805306368, 504);
                        // The secondary button appears only for a non-null action and uses the
                        // same weight and 48 minimum height as the create button.
                        if (secondaryAction != null) {
                            composer.e0(-1924815400);
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            AgentHistoryScreen.OutlinedActionButton(secondaryAction, androidx.compose.foundation.layout.d_2.i(new LayoutWeightElement(1.0F
                                    > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), minHeight, 0.0F, 2), false, null,
                                    AgentHistoryScreen.contentSlot17, composer, 24576, 12);
                        } else {
                            composer.e0(439979989);
                        }
                        composer.q(false);
                        // The first q(false) closes the secondary-button group, and this q(true)
                        // closes the create row.
                        composer.q(true);
                        w0.z0_2 keyName = this.categoryState;
                        String keyNameValue = (String) keyName.getValue();
                        i1.r_2 fieldModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        boolean keyNameChanged = composer.f(keyName);
                        Object onKeyNameChange = composer.Q();
                        if (keyNameChanged || onKeyNameChange == empty) {
                            // The key name field writes through d0.t_2 variant 20 into
                            // categoryState.
                            onKeyNameChange = new d0.t_2(keyName, 20);
                            composer.o0(onKeyNameChange);
                        }
                        s0.n5_2.a(keyNameValue, (t6.c_2) onKeyNameChange, fieldModifier, false, null, AgentHistoryScreen.contentSlot18, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        // Shows the status of the key list and of the keyPolicy resource, which is
                        // looked up again for the check below.
                        ResourceStatus.show(keys, composer, 0);
                        ResourceStatus.show(mobileState.getResource("keyPolicy"), composer, 0);
                        // The notice appears only when creation is not allowed and keyPolicy is no
                        // longer loading. A false flag while the policy still loads shows nothing
                        // yet.
                        if (!canCreate && !mobileState.getResource("keyPolicy").loading) {
                            composer.e0(2127727829);
                            SectionCards.notice("创建策略尚未确认支持安全生成，请刷新后重试。", composer, 6);
                        } else {
                            composer.e0(1514330381);
                        }
                        composer.q(false);
                        // The empty card needs an empty list that is neither loading nor failed. A
                        // load in progress or an error suppresses it even with no keys.
                        if (SharedViews.jsonList(keyList).isEmpty() && !keys.loading && keys.error == null) {
                            composer.e0(2127731330);
                            SectionCards.emptyState("尚无 API 密钥", "创建后为密钥选择分组或模型授权。", composer, 54);
                        } else {
                            composer.e0(1514330381);
                        }
                        composer.q(false);
                        composer.e0(2127735521);
                        // Adds one card per JSON object, in list order. Each ScreenContent4 gets
                        // the key, mobileState, session and the three forwarded states, with
                        // variant 1. The cast to List<JSONObject> is unchecked.
                        for (JSONObject key : (List<JSONObject>) SharedViews.jsonList(keyList)) {
                            SectionCards.card(e1.k_2.d(-1910186988, new ScreenContent4(key, mobileState, session, alternateState, detailState, payloadState, 1), composer), composer, 6);
                        }
                        composer.q(false);
                        // The refresh action is keyed on both the session and the usage state, and
                        // ActionHandler3 variant 8 captures them.
                        boolean sessionChanged = composer.h(session);
                        w0.z0_2 usage = this.usageState;
                        boolean refreshChanged = sessionChanged | composer.f(usage);
                        Object onRefresh = composer.Q();
                        if (refreshChanged || onRefresh == empty) {
                            onRefresh = new ActionHandler3(session, usage, 8);
                            composer.o0(onRefresh);
                        }
                        SharedViews.refreshFooter(0, 6, keys, null, (t6.a_2) onRefresh, composer, false);
                        s0.n9.b("完整密钥仅在你主动查看时获取。系统分组由平台管理，只能选择使用。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l,
                                composer, 6, 0, 131070);
                        // Closes the account group opened with key 1534397394.
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                ApiClient session = (ApiClient) this.action;
                String targetId = (String) this.extra;
                Integer concurrencyLimit = (Integer) this.limit;
                Integer waitingLimit = (Integer) this.alternate;
                w0.z0_2 waitingText = (w0.z0_2) this.detail;
                // The locked state is read through getValue as a Boolean each time, so the field
                // enablement and the resubmit check see its current value.
                w0.q2_2 lockedState = (w0.z0_2) this.payload;
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                u6.j_2.f("$this$MutationDialog", columnScope);
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The reload action is rebuilt when the session, the target id or the mutation
                    // state changes. All three are captured by ModelDialogAction.
                    boolean targetChanged = composer.h(session) | composer.f(targetId);
                    w0.z0_2 mutationState = this.categoryState;
                    boolean reloadChanged = targetChanged | composer.f(mutationState);
                    Object onReload = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    if (reloadChanged || onReload == empty) {
                        onReload = new ModelDialogAction(session, targetId, mutationState, 0);
                        composer.o0(onReload);
                    }
                    t6.a_2 reload = (t6.a_2) onReload;
                    RemoteData limits = this.info;
                    // The header displays the limits resource and runs the reload action built
                    // above.
                    SharedViews.sectionHeader(48, 8, limits, "模型限额", reload, composer, false);
                    i1.o_2 modifier = i1.o_2.a;
                    // With flag true the two limit fields are shown. Otherwise the only content is
                    // a notice and reload button, and only for a loaded, error-free result.
                    if (this.flag) {
                        composer.e0(-1064724799);
                        w0.z0_2 concurrencyText = this.usageState;
                        String concurrencyValue = (String) concurrencyText.getValue();
                        boolean locked = (Boolean) lockedState.getValue();
                        MobileState mobileState = this.keyConfig;
                        // A field is editable only while not locked and not busy. The waiting
                        // field applies the same rule on its own read of lockedState.
                        boolean concurrencyEnabled = !locked && !mobileState.busy;
                        boolean concurrencyInvalid = concurrencyLimit == null;
                        // Both limit fields use the same d0.j1_2(3, 0, 123) options. The shares
                        // email field differs only in its first argument.
                        d0.j1_2 concurrencyOptions = new d0.j1_2(3, 0, 123);
                        i1.r_2 concurrencyModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier,
                                1.0F), "model-limit-concurrency");
                        boolean concurrencyChanged = composer.f(concurrencyText);
                        Object onConcurrencyChange = composer.Q();
                        if (concurrencyChanged || onConcurrencyChange == empty) {
                            onConcurrencyChange = new d0.t_2(concurrencyText, 25);
                            composer.o0(onConcurrencyChange);
                        }
                        // concurrencyInvalid marks the field when the parsed concurrency value is
                        // null, while its text stays whatever the user typed.
                        s0.n5_2.a(concurrencyValue, (t6.c_2) onConcurrencyChange, concurrencyModifier, concurrencyEnabled, null, SharedViews.concurrencyLabel, null, null, null, SharedViews.concurrencyHint, concurrencyInvalid, null,
                                concurrencyOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);
                        String waitingValue = (String) waitingText.getValue();
                        boolean waitingEnabled = !(Boolean) lockedState.getValue() && !mobileState.busy;
                        boolean waitingInvalid = waitingLimit == null;
                        d0.j1_2 waitingOptions = new d0.j1_2(3, 0, 123);
                        i1.r_2 waitingModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier,
                                1.0F), "model-limit-waiting");
                        boolean waitingChanged = composer.f(waitingText);
                        Object onWaitingChange = composer.Q();
                        if (waitingChanged || onWaitingChange == empty) {
                            onWaitingChange = new d0.t_2(waitingText, 26);
                            composer.o0(onWaitingChange);
                        }
                        s0.n5_2.a(waitingValue, (t6.c_2) onWaitingChange, waitingModifier, waitingEnabled, null, SharedViews.waitingLabel, null, null, null, SharedViews.waitingHint, waitingInvalid,
                                null, waitingOptions, null, true, 0, 0, null, null, composer, 1573248, 12779904, 8212400);
                        // The resubmit button appears only when locked and not busy. For example,
                        // locked while busy hides it until busy clears.
                        if ((Boolean) lockedState.getValue() && !mobileState.busy) {
                            composer.e0(-1835433358);
                            // Keyed on session, target id and mutation state; ModelDialogAction
                            // variant 1 is the resubmit, variant 0 the reload and variant 2 the
                            // retry.
                            boolean resubmitChanged = composer.h(session) | composer.f(targetId) | composer.f(mutationState);
                            Object onResubmit = composer.Q();
                            if (resubmitChanged || onResubmit == empty) {
                                onResubmit = new ModelDialogAction(session, targetId, mutationState, 1);
                                composer.o0(onResubmit);
                            }
                            s0.o_2.s((t6.a_2) onResubmit,
                                    androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), false, null, null,
                                    null, SharedViews.resubmitLimitsContent, composer, 805306416, 508);
                        } else {
                            composer.e0(-1067231056);
                        }
                        composer.q(false);
                        // The first q(false) closes the resubmit group and the second closes the
                        // form group opened with -1064724799.
                        composer.q(false);
                    } else {
                        // The incomplete-limits notice and its retry button need a non-null value
                        // that is neither loading nor failed. Loading or failed results show only
                        // the header.
                        if (limits.value != null && !limits.loading && limits.error == null) {
                            composer.e0(-1063652974);
                            s0.n9.b("服务返回的模型限额不完整，未提交任何更改。",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            boolean retryChanged = composer.h(session) | composer.f(targetId) | composer.f(mutationState);
                            Object onRetry = composer.Q();
                            if (retryChanged || onRetry == empty) {
                                onRetry = new ModelDialogAction(session, targetId, mutationState, 2);
                                composer.o0(onRetry);
                            }
                            s0.o_2.s((t6.a_2) onRetry,
                                    androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), false, null, null,
                                    null, SharedViews.reloadLimitsContent, composer, 805306416, 508);
                        } else {
                            composer.e0(-1067231056);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 3: {
                ApiClient session = (ApiClient) this.action;
                String targetId = (String) this.extra;
                Long memberLimit = (Long) this.limit;
                String emailsError = (String) this.alternate;
                JSONObject shareList = (JSONObject) this.payload;
                w0.q2_2 lockedState = (w0.z0_2) this.detail;
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                u6.j_2.f("$this$MutationDialog", columnScope);
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The reload action uses ModelDialogAction variant 3 and is rebuilt when the
                    // session or target id changes.
                    boolean reloadChanged = composer.h(session) | composer.f(targetId);
                    Object onReload = composer.Q();
                    w0.z0_2 mutationState = this.usageState;
                    w0.u0_2 empty = w0.n_2.a;
                    if (reloadChanged || onReload == empty) {
                        onReload = new ModelDialogAction(session, targetId, mutationState, 3);
                        composer.o0(onReload);
                    }
                    t6.a_2 reload = (t6.a_2) onReload;
                    RemoteData shares = this.info;
                    SharedViews.sectionHeader(48, 8, shares, "共享名单", reload, composer, false);
                    if (this.flag) {
                        composer.e0(-1438382695);
                        String limitText;
                        // A null cap reads as unlimited; otherwise the long is shown in decimal,
                        // so a cap of 5 gives "5".
                        if (memberLimit == null || (limitText = String.valueOf(memberLimit.longValue())) == null) {
                            limitText = "不限";
                        }
                        s0.n9.b("共享人数上限（含创建者）："
                                .concat(limitText), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        s0.n9.b("对方须是已验证邮箱的正常账户。移除后，对方原有模型授权失效；重新加入需重新授权。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l,
                                composer, 6, 0, 131070);
                        w0.z0_2 emails = this.categoryState;
                        String emailsValue = (String) emails.getValue();
                        boolean locked = (Boolean) lockedState.getValue();
                        MobileState mobileState = this.keyConfig;
                        // Like the limit fields, the email field is editable only while not locked
                        // and not busy.
                        boolean emailsEnabled = !locked && !mobileState.busy;
                        // The field is marked invalid whenever an emails error string exists, and
                        // that string is shown through TextContent variant 8.
                        boolean emailsInvalid = emailsError != null;
                        d0.j1_2 emailsOptions = new d0.j1_2(6, 0, 123);
                        i1.o_2 modifier = i1.o_2.a;
                        i1.r_2 emailsModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(modifier,
                                1.0F), "model-share-emails");
                        boolean emailsChanged = composer.f(emails);
                        Object onEmailsChange = composer.Q();
                        if (emailsChanged || onEmailsChange == empty) {
                            onEmailsChange = new d0.t_2(emails, 28);
                            composer.o0(onEmailsChange);
                        }
                        s0.n5_2.a(emailsValue, (t6.c_2) onEmailsChange, emailsModifier, emailsEnabled, null, SharedViews.shareEmailsLabel, null, null, null,
                                e1.k_2.d(1228823114, new TextContent(8, emailsError), composer), emailsInvalid, null, emailsOptions, null, false, 5, 2, null,
                                null, composer, 1573248, 906166656, 7557040);
                        // The resubmit button again requires locked and not busy, here with
                        // ModelDialogAction variant 4.
                        if ((Boolean) lockedState.getValue() && !mobileState.busy) {
                            composer.e0(-1293304020);
                            boolean resubmitChanged = composer.h(session) | composer.f(targetId);
                            Object onResubmit = composer.Q();
                            if (resubmitChanged || onResubmit == empty) {
                                onResubmit = new ModelDialogAction(session, targetId, mutationState, 4);
                                composer.o0(onResubmit);
                            }
                            s0.o_2.s((t6.a_2) onResubmit,
                                    androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2), false, null, null,
                                    null, SharedViews.resubmitShareContent, composer, 805306416, 508);
                        } else {
                            composer.e0(-1441874442);
                        }
                        composer.q(false);
                        composer.q(false);
                    } else {
                        // When editing is not allowed, the warning appears only for a loaded share
                        // list with no error. This path has no button.
                        if (shareList != null && !shares.loading && shares.error == null) {
                            composer.e0(-1437517640);
                            s0.n9.b("共享名单无法安全编辑，请使用桌面客户端核对；未修改现有名单。",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.e0(-1441874442);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            // Reached for kind 4 and for any kind outside 0 to 3.
            default: {
                ApiClient session = (ApiClient) this.action;
                SearchState search = (SearchState) this.extra;
                String ticketRef = (String) this.limit;
                // loading is read once from info at the start and used for both the status notice
                // and the send button.
                boolean loading = this.info.loading;
                JSONObject ticket = (JSONObject) this.payload;
                ApiClient replySession = (ApiClient) this.alternate;
                String ticketId = (String) this.detail;
                u.u_2 columnScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int flags = (Integer) flagsArg;
                u6.j_2.f("$this$MutationDialog", columnScope);
                // sendEnabled starts true and is cleared only inside the send branch, when loading
                // or busy.
                boolean sendEnabled = true;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    w0.z0_2 reply = this.categoryState;
                    String replyValue = (String) reply.getValue();
                    w0.q2_2 lockedContent = this.usageState;
                    String lockedValue = (String) lockedContent.getValue();
                    MobileState mobileState = this.keyConfig;
                    // The reply is editable only while the locked content is null and the state is
                    // not busy.
                    boolean replyEnabled = lockedValue == null && !mobileState.busy;
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 fillWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    boolean replyChanged = composer.f(reply);
                    Object onReplyChange = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    if (replyChanged || onReplyChange == empty) {
                        onReplyChange = new d0.t_2(reply, 23);
                        composer.o0(onReplyChange);
                    }
                    // The reply field gets ScreenContent variant 15, bound to the reply state, as
                    // its supporting content.
                    s0.n5_2.a(replyValue, (t6.c_2) onReplyChange, fillWidth, replyEnabled, null, AgentHistoryScreen.replyLabel, null, null, null,
                            e1.k_2.d(-1336376464, new ScreenContent(reply, 15), composer), false, null, null, null, false, 0, 4, null,
                            null, composer, 1573248, 805306752, 7860144);
                    // The attachment list receives whether the reply is locked, read again from
                    // lockedContent.
                    AttachmentUi.renderAttachmentList(mobileState, session, search, (String) lockedContent.getValue() != null, ticketRef, composer, 0);
                    // The lock notice follows the same null check on the locked content.
                    if ((String) lockedContent.getValue() != null) {
                        composer.e0(-281368432);
                        SectionCards.notice("本次内容已锁定，结果不确定时重试同一提交，或刷新工单核对。", composer, 6);
                    } else {
                        composer.e0(-148744903);
                    }
                    composer.q(false);
                    boolean open = this.flag;
                    // When the ticket is not open, the notice text depends on two checks. Loading
                    // shows the checking-status text. Otherwise a status matching "closed" per
                    // u6.j_2.b shows the closed text, and any other case shows the
                    // could-not-confirm text. For example, loading false with status "closed"
                    // picks the second text.
                    if (!open) {
                        composer.e0(-281366092);
                        SectionCards.notice(loading
                                ? "正在核对工单状态，草稿已保留。"
                                : u6.j_2.b(ticket != null ? SharedViews.optString("status", "", ticket) : null, "closed")
                                ? "工单已关闭，不能发送补充。"
                                : "未能确认工单状态，草稿已保留。请刷新后再试。",
                                composer, 0);
                    } else {
                        composer.e0(-148744903);
                    }
                    composer.q(false);
                    // The send button shows when the ticket is not open or the content is locked.
                    // Open and unlocked shows no button, while open and locked shows it for
                    // retrying the same submission.
                    if (open && (String) lockedContent.getValue() == null) {
                        composer.e0(-148744903);
                    } else {
                        composer.e0(-132167219);
                        if (loading || mobileState.busy) {
                            sendEnabled = false;
                        }
                        i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                        // FetchAction variant 9 captures the reply session and ticket id and is
                        // rebuilt when either changes.
                        boolean sendChanged = composer.h(replySession) | composer.f(ticketId);
                        Object onSend = composer.Q();
                        if (sendChanged || onSend == empty) {
                            onSend = new FetchAction(replySession, ticketId, 9);
                            composer.o0(onSend);
                        }
                        s0.o_2.s((t6.a_2) onSend, buttonModifier, sendEnabled, null, null, null, AgentHistoryScreen.sendReplyContent, composer, 805306416, 504);
                    }
                    composer.q(false);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
