/*
 * Draws one of two composable bodies, chosen by `kind`. When kind is 0 (second constructor) it
 * builds a model-group dialog: name and description fields, a warning with retry when an error is
 * set, a checkable model list capped at 100, rows for selected ids not found among the listed
 * models, and two load-more footers. Any other kind (the first constructor sets 1) builds a points
 * page: a records section, a tab row, then either a query field with a trend chart or a sources
 * section, a summary card, record cards and a footer. The Object fields carry different types in
 * each branch, so the constructor used must match the branch it reaches.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tasks.ComposeLambdaBody;
import app.tasks.StateUpdateLambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ModelGroupScreen implements t6.f_2 {
    /**
     * Set only by the constructors: 0 selects the dialog branch, and the other constructor's 1
     * falls to the default branch.
     */
    public final int kind;
    public final boolean busy;
    public final w0.z0_2 nameState;
    public final w0.z0_2 descriptionState;
    /**
     * In the dialog branch this is a JSONObject whose null-ness picks create versus update
     * wording. In the points branch it is the h6.f_2 handed to HistoryLoader2.
     */
    public final Object createResult;
    public final MobileState group;
    public final ApiClient store;
    public final RemoteData pageData;
    /**
     * Holds RemoteData for the dialog branch and a w0.e1_2 tab holder for the points branch. Each
     * branch casts it to its own type.
     */
    public final Object personalModels;
    public final Object ownedModels;
    public final w0.z0_2 errorState;
    /**
     * Holds a w0.z0_2 boolean holder for the dialog branch and a t6.a_2 callback for the points
     * branch, which passes it to UsageCharts.pointsTrend.
     */
    public final Object pendingFlag;
    /**
     * Holds a w0.z0_2 wrapping the selected id list for the dialog branch and a plain Map of point
     * sources for the points branch.
     */
    public final Object selectedModels;
    public final boolean canEdit;

    /**
     * Constructor for the points page. It fixes kind to 1, and its parameter types (t6.a_2, Map,
     * h6.f_2, w0.e1_2) are the ones the default branch casts back.
     */
    public ModelGroupScreen(boolean busy, w0.z0_2 nameState, MobileState group, ApiClient store,
            t6.a_2 pendingFlag, Map selectedModels, RemoteData pageData, h6.f_2 createResult,
            w0.z0_2 descriptionState, w0.z0_2 errorState, w0.e1_2 personalModels, w0.e1_2 ownedModels,
            boolean canEdit) {
        this.kind = 1;
        this.busy = busy;
        this.nameState = nameState;
        this.group = group;
        this.store = store;
        this.pendingFlag = pendingFlag;
        this.selectedModels = selectedModels;
        this.pageData = pageData;
        this.createResult = createResult;
        this.descriptionState = descriptionState;
        this.errorState = errorState;
        this.personalModels = personalModels;
        this.ownedModels = ownedModels;
        this.canEdit = canEdit;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0 -> {
                // These casts work only with objects stored by the second constructor. With the
                // first constructor's values, ArrayList and RemoteData casts would throw
                // ClassCastException.
                JSONObject createResult = (JSONObject) this.createResult;
                RemoteData personalModels = (RemoteData) this.personalModels;
                ArrayList ownedModels = (ArrayList) this.ownedModels;
                w0.q2_2 pendingFlag = (w0.z0_2) this.pendingFlag;
                w0.z0_2 selectedModels = (w0.z0_2) this.selectedModels;
                u.u_2 scope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                i1.i_2 verticalAlignment = i1.c_2.n;
                u6.j_2.f("$this$MutationDialog", scope);
                boolean nameEnabled = true;
                // When this test fails, the whole dialog body is skipped and only composer.Y()
                // runs in the matching else branch.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    w0.z0_2 nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    boolean busy = this.busy;
                    boolean canEdit = this.canEdit;
                    // The name field is disabled while busy or without edit rights. The
                    // description, toggles and remove buttons below follow the same rule.
                    if (busy || !canEdit) {
                        nameEnabled = false;
                    }
                    // An empty name never raises the error flag. The flag is set only for a
                    // non-empty value for which c7.i_2.a0 returns true.
                    boolean nameError = ((String) nameState.getValue()).length() > 0
                            && c7.i_2.a0((String) nameState.getValue());
                    i1.o_2 modifier = i1.o_2.a;
                    i1.r_2 nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    boolean nameChanged = composer.f(nameState);
                    Object onNameChange = composer.Q();
                    w0.u0_2 empty = w0.n_2.a;
                    // The update lambda is created and passed to composer.o0 only when nameState
                    // differed or the slot held the w0.n_2.a marker. Otherwise the earlier
                    // instance from composer.Q() is reused.
                    if (nameChanged || onNameChange == empty) {
                        onNameChange = new StateUpdateLambda(nameState, 12);
                        composer.o0(onNameChange);
                    }
                    s0.n5_2.a(name, (t6.c_2) onNameChange, nameModifier, nameEnabled, null, UiKit.groupNameLabel,
                            null, null, null, UiKit.groupNameHint, nameError, null, null, null, true, 0, 0, null,
                            null, composer, 1573248, 12583296, 8245168);
                    w0.z0_2 descriptionState = this.descriptionState;
                    String description = (String) descriptionState.getValue();
                    boolean descriptionEnabled = !busy && canEdit;
                    i1.r_2 descriptionModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    boolean descriptionChanged = composer.f(descriptionState);
                    Object onDescriptionChange = composer.Q();
                    if (descriptionChanged || onDescriptionChange == empty) {
                        onDescriptionChange = new StateUpdateLambda(descriptionState, 13);
                        composer.o0(onDescriptionChange);
                    }
                    // Unlike the name field, this one always passes false for the error flag and
                    // different option values, so description content never shows an error state.
                    s0.n5_2.a(description, (t6.c_2) onDescriptionChange, descriptionModifier, descriptionEnabled,
                            null, UiKit.descriptionLabel, null, null, null, UiKit.descriptionHint, false, null, null,
                            null, false, 0, 2, null, null, composer, 1573248, 805306752, 7860144);
                    String error = (String) errorState.getValue();
                    ApiClient store = this.store;
                    // A non-null error opens the warning block. A null error takes the else path,
                    // which only emits key -22465542 before the shared q(false).
                    if (error != null) {
                        composer.e0(-13039620);
                        // Picks one of three messages. When pendingFlag is true, the group changed
                        // or is unavailable and should be re-edited from the latest version.
                        // Otherwise a null createResult means a create whose outcome is
                        // unconfirmed, so the user should check the list and not create again. A
                        // non-null one means an unconfirmed update, where retry reuses the same
                        // operation id and original content.
                        CommonUi.WarningText(((Boolean) pendingFlag.getValue()).booleanValue()
                                ? "分组已变化或不可用。请刷新列表、关闭窗口后从最新版本重新编辑。"
                                : createResult == null
                                ? "创建结果未确认。请刷新列表核对，不要重复创建。"
                                : "更新结果未确认。重试会使用同一个操作 ID 和原始内容。",
                                composer, 0);
                        MobileState group = this.group;
                        // Retry is blocked while group.busy is set, so a second request can't
                        // start on top of one still in flight.
                        boolean retryEnabled = !group.busy;
                        i1.r_2 retryModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                        boolean storeChanged = composer.h(store);
                        Object onRetry = composer.Q();
                        if (storeChanged || onRetry == empty) {
                            // The retry action is AccountRefreshAction kind 6. It is rebuilt only
                            // when store differs from the recorded value.
                            onRetry = new AccountRefreshAction(store, 6);
                            composer.o0(onRetry);
                        }
                        t6.a_2 retry = (t6.a_2) onRetry;
                        e1.e_2 retryLabel = UiKit.retryLabel;
                        w0.q2_2 nameValue = nameState;
                        s0.o_2.s(retry, retryModifier, retryEnabled, null, null, null, retryLabel, composer,
                                805306416, 504);
                        // Existing groups with the same trimmed name and the same set of members
                        Iterable groups = UiKit.jsonObjects(group.resource("groups").value);
                        ArrayList matches = new ArrayList<>();
                        for (Object candidate : groups) {
                            JSONObject existing = (JSONObject) candidate;
                            // A group counts as a match only when both tests pass: its "name"
                            // field (default "") equals the c7.i_2.o0 result of the current name,
                            // and the g6.l_2.f0 results of its member ids and of the selected ids
                            // are equal.
                            if (u6.j_2.b(UiKit.stringField("name", "", existing),
                                    c7.i_2.o0((String) nameValue.getValue()).toString())
                                    && g6.l_2.f0(SharedUi.memberIds(existing))
                                            .equals(g6.l_2.f0((List) selectedModels.getValue()))) {
                                matches.add(candidate);
                            }
                        }
                        // The duplicate warning is shown only in create mode (createResult null)
                        // with at least one match. In update mode the matches are computed but
                        // never shown.
                        if (createResult == null && !matches.isEmpty()) {
                            composer.e0(-1108779987);
                            // Builds a count message: with 2 matches it reads that 2 groups with
                            // the same name and members exist, and that identical content does not
                            // prove this request succeeded.
                            s0.n9.b(w0.g1_2.a(matches.size(), "列表中存在 ",
                                    " 个名称和成员相同的分组。请关闭窗口核对列表；相同内容不能证明本次请求已成功。"),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                        } else {
                            composer.e0(-22465542);
                        }
                        composer.q(false);
                    } else {
                        composer.e0(-22465542);
                    }
                    // Each composer.e0 in this body is closed by one composer.q(false) on every
                    // path, so the error and no-error paths stay balanced.
                    composer.q(false);
                    s0.n9.b("分组模型", null, 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1572870, 0, 262078);
                    // Shows the selection size against the fixed limit of 100, the same limit the
                    // toggle rule enforces. For example, 37 selected gives "已选择 37/100". It also
                    // says unavailable members are kept until removed.
                    s0.n9.b(w0.g1_2.a(((List) selectedModels.getValue()).size(), "已选择 ",
                            "/100 个模型。原有暂不可用成员会保留，除非你主动移除。"),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131070);
                    RemoteData pageData = this.pageData;
                    // Status is shown for both sources, pageData (accessible models) and
                    // personalModels (own models), since the list below draws from both.
                    SharedUi.RemoteDataStatus(pageData, composer, 0);
                    SharedUi.RemoteDataStatus(personalModels, composer, 0);
                    composer.e0(-1108768532);
                    // The loop walks ownedModels by index. Each pass builds a full-width row of at
                    // least 48 in height that toggles membership of that model's id.
                    int modelCount = ownedModels.size();
                    int modelIndex = 0;
                    while (modelIndex < modelCount) {
                        Object item = ownedModels.get(modelIndex);
                        modelIndex++;
                        JSONObject model = (JSONObject) item;
                        boolean selected = ((List) selectedModels.getValue()).contains(UiKit.modelId(model));
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.i(
                                androidx.compose.foundation.layout.d_2.e(modifier, 1.0F), 48, 0.0F, 2);
                        // Enforces the 100 cap without blocking deselection. At 100 selected,
                        // unselected rows are disabled but selected ones stay enabled, so the
                        // count can only go down. At 99, every row is enabled.
                        boolean toggleEnabled = !busy && canEdit
                                && (selected || ((List) selectedModels.getValue()).size() < 100);
                        p2.h_2 role = new p2.h_2(1);
                        // Both values are checked with a non-short-circuit OR, so composer.f and
                        // composer.h each run on every pass. The toggle is rebuilt when either the
                        // selection holder or the row's model changed.
                        boolean toggleChanged = composer.f(selectedModels) | composer.h(model);
                        Object onToggle = composer.Q();
                        if (toggleChanged || onToggle == empty) {
                            onToggle = new ToggleListFunction(model, selectedModels, 0);
                            composer.o0(onToggle);
                        }
                        i1.r_2 toggleModifier = androidx.compose.foundation.selection.b_2.d(rowModifier, selected,
                                toggleEnabled, role, (t6.c_2) onToggle);
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        w0.o1_2 locals = composer.l();
                        i1.r_2 materialized = i1.a_2.c(toggleModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(locals, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        // keyHash is written only when composer.S is set or the stored value
                        // differs from keyHash, so an unchanged row does not rewrite it.
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        s0.o0_2.a(selected, null, false, null, composer, 48, 60);
                        // A model without a "name" field is labelled with the placeholder "待获取"
                        // instead of an empty string.
                        String modelName = UiKit.stringField("name", "待获取", model);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        s0.n9.b(modelName, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262140);
                        // q(true) closes the row opened by composer.h0() above. The q(false) after
                        // the loop closes the list group keyed -1108768532.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.e0(-1108749939);
                    // Selected ids that no longer match any available model
                    Iterable selectedIds = (List) selectedModels.getValue();
                    ArrayList unavailable = new ArrayList<>();
                    outer:
                    for (Object candidate : selectedIds) {
                        String id = (String) candidate;
                        if (!ownedModels.isEmpty()) {
                            int total = ownedModels.size();
                            int position = 0;
                            while (position < total) {
                                Object other = ownedModels.get(position);
                                position++;
                                if (u6.j_2.b(UiKit.modelId((JSONObject) other), id)) {
                                    // A match jumps to the next selected id, so only ids with no
                                    // match in ownedModels reach the add below.
                                    continue outer;
                                }
                            }
                        }
                        unavailable.add(candidate);
                    }
                    int unavailableCount = unavailable.size();
                    int unavailableIndex = 0;
                    while (unavailableIndex < unavailableCount) {
                        Object entry = unavailable.get(unavailableIndex);
                        unavailableIndex++;
                        String id = (String) entry;
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        w0.o1_2 locals = composer.l();
                        i1.r_2 materialized = i1.a_2.c(rowModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, h2.j_2.f, composer);
                        w0.b_2.y(locals, h2.j_2.e, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer);
                        // Unavailable ids are shown by raw id with a fixed prefix, since no model
                        // object exists to supply a name.
                        String label = "保留的暂不可用成员：" + id;
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        s0.n9.b(label, new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 0, 0, 131068);
                        // Removal is not tied to the 100 cap, so an unavailable member can always
                        // be dropped while editing is allowed.
                        boolean removeEnabled = !busy && canEdit;
                        i1.r_2 removeModifier = androidx.compose.foundation.layout.d_2.i(modifier, 48, 0.0F, 2);
                        boolean removeChanged = composer.f(selectedModels) | composer.f(id);
                        Object onRemove = composer.Q();
                        if (removeChanged || onRemove == empty) {
                            // ListUpdateAction kind 0 receives the id and the selection holder. It
                            // is rebuilt when either changes, so each row's button acts on its own
                            // id.
                            onRemove = new ListUpdateAction(id, selectedModels, 0);
                            composer.o0(onRemove);
                        }
                        s0.o_2.s((t6.a_2) onRemove, removeModifier, removeEnabled, null, null, null,
                                UiKit.removeLabel, composer, 805306416, 504);
                        composer.q(true);
                    }
                    composer.q(false);
                    // The empty-list notice appears only when there are no listed models and
                    // neither source is still loading. This avoids showing it during a fetch. The
                    // notice asks the user to favourite available models and refresh.
                    if (ownedModels.isEmpty() && !pageData.loading && !personalModels.loading) {
                        composer.e0(-1108735380);
                        s0.n9.b("暂无可加入的已审核在线大语言模型，请收藏可用模型后刷新。", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.e0(-22465542);
                    }
                    composer.q(false);
                    boolean moreChanged = composer.h(store);
                    Object onLoadMore = composer.Q();
                    if (moreChanged || onLoadMore == empty) {
                        // AccountRefreshAction kind 7 serves the accessible-models footer
                        // (pageData), and kind 8 below serves the personal-models footer. Each is
                        // cached against store.
                        onLoadMore = new AccountRefreshAction(store, 7);
                        composer.o0(onLoadMore);
                    }
                    UiKit.LoadMoreFooter(48, 4, pageData, "加载更多可访问模型", (t6.a_2) onLoadMore, composer, false);
                    boolean ownMoreChanged = composer.h(store);
                    Object onLoadMoreOwn = composer.Q();
                    if (ownMoreChanged || onLoadMoreOwn == empty) {
                        onLoadMoreOwn = new AccountRefreshAction(store, 8);
                        composer.o0(onLoadMoreOwn);
                    }
                    UiKit.LoadMoreFooter(48, 4, personalModels, "加载更多我的模型", (t6.a_2) onLoadMoreOwn, composer,
                            false);
                } else {
                    composer.Y();
                }
            }

            default -> {
                // These casts expect the first constructor's values. With the second
                // constructor's, `createResult` as h6.f_2 or `selectedModels` as Map would fail.
                t6.a_2 callback = (t6.a_2) this.pendingFlag;
                Map sources = (Map) this.selectedModels;
                h6.f_2 coroutineScope = (h6.f_2) this.createResult;
                w0.e1_2 selectedTab = (w0.e1_2) this.personalModels;
                w0.e1_2 pageIndex = (w0.e1_2) this.ownedModels;
                u.u_2 pageScope = (u.u_2) scopeArg;
                w0.r_2 composer = (w0.r_2) composerArg;
                int changed = (Integer) changedArg;
                u6.j_2.f("$this$Page", pageScope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    w0.z0_2 descriptionState = this.descriptionState;
                    w0.z0_2 errorState = this.errorState;
                    // The records section header gets a TitleActionsLambda over the description
                    // and error holders. The tab row below is driven by selectedTab.g() and
                    // ComposeLambdaBody variant 9.
                    SharedUi.Section("积分记录",
                            e1.k_2.d(-1704069439, new TitleActionsLambda(descriptionState, errorState, 0), composer),
                            composer, 54);
                    s0.o_2.o(selectedTab.g(), null, 0L, 0L, null, null,
                            e1.k_2.d(1699480786, new ComposeLambdaBody(9, selectedTab, errorState), composer),
                            composer, 1572864, 62);
                    boolean busy = this.busy;
                    w0.z0_2 nameState = this.nameState;
                    ApiClient store = this.store;
                    w0.u0_2 empty = w0.n_2.a;
                    // busy splits the page. When true, it shows a query field and the trend chart,
                    // fed by the current query, the description holder as filter and
                    // pageIndex.g(). When false, it shows sources, summary and records.
                    if (busy) {
                        composer.e0(-2073166468);
                        String query = (String) nameState.getValue();
                        boolean queryChanged = composer.f(nameState);
                        Object onQueryChange = composer.Q();
                        if (queryChanged || onQueryChange == empty) {
                            onQueryChange = new StateSetterCallback(nameState, 7);
                            composer.o0(onQueryChange);
                        }
                        AttachmentUi.renderDateRangeField(query, false, (t6.c_2) onQueryChange, composer, 0, 2);
                        // The query is read again after the field instead of reusing `query`, and
                        // that fresh value goes to the chart.
                        String currentQuery = (String) nameState.getValue();
                        String filter = (String) descriptionState.getValue();
                        int page = pageIndex.g();
                        UsageCharts.pointsTrend(this.group, store, currentQuery, filter, page, callback,
                                composer, 0);
                        composer.q(false);
                    } else {
                        composer.e0(-2077588122);
                        composer.q(false);
                        Map shownSources;
                        // When c7.i_2.a0 returns true for the description, all sources are shown.
                        // Otherwise only keys model_income, model_usage or usage_return are kept,
                        // in the map's order. For example, {recharge, model_usage} becomes
                        // {model_usage}.
                        if (c7.i_2.a0((String) descriptionState.getValue())) {
                            shownSources = sources;
                        } else {
                            LinkedHashMap filtered = new LinkedHashMap<>();
                            shownSources = filtered;
                            for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
                                String key = (String) entry.getKey();
                                if (h5.f_2.y(new String[]{"model_income", "model_usage", "usage_return"})
                                        .contains(key)) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        SharedUi.SectionWithAction("积分来源",
                                e1.k_2.d(-1965812967, new ScreenContent(nameState, 9), composer),
                                e1.k_2.d(-1729643144, new ComposeLambdaBody(8, shownSources, errorState), composer),
                                composer, 3510);
                        // HistoryLoader2 kind 4 (refresh) and kind 5 (load more, below) are
                        // rebuilt when either store or the scope changes.
                        boolean refreshChanged = composer.h(store) | composer.h(coroutineScope);
                        Object onRefresh = composer.Q();
                        if (refreshChanged || onRefresh == empty) {
                            onRefresh = new HistoryLoader2(store, coroutineScope, 4);
                            composer.o0(onRefresh);
                        }
                        t6.a_2 refresh = (t6.a_2) onRefresh;
                        RemoteData pageData = this.pageData;
                        UiKit.RefreshHeader(3120, 0, pageData, "积分记录", refresh, composer, true);
                        String error = pageData.error;
                        JSONObject response = pageData.asJsonObject();
                        // total stays -1 unless the response parses as JSON and pageData.error is
                        // null. Only then is "total" read, again with -1 as the default.
                        long total = -1L;
                        String points = null;
                        if (response != null) {
                            if (error != null) {
                                response = null;
                            }
                            if (response != null) {
                                total = response.optLong("total", -1L);
                            }
                        }
                        JSONObject summarySource = pageData.asJsonObject();
                        // Any error hides the summary and records, even when stale JSON is
                        // present. Only the empty group -2072240003 is emitted then.
                        if (summarySource == null || error != null) {
                            summarySource = null;
                        }
                        if (summarySource == null) {
                            composer.e0(-2072240003);
                        } else {
                            composer.e0(-2072240002);
                            JSONObject summary = summarySource.optJSONObject("summary");
                            if (summary != null) {
                                points = UiKit.stringField("points", "", summary);
                            }
                            // A missing "summary" object or "points" field both end as "" for the
                            // card.
                            String pointsText = points == null ? "" : points;
                            boolean canEdit = this.canEdit;
                            CommonUi.CardItem(e1.k_2.d(-773057653,
                                    new UsageSummaryPanel(canEdit, pointsText, total, summarySource), composer),
                                    composer, 6);
                            composer.e0(-343922402);
                            // Each record gets its own card keyed by its "kind" (default "").
                            // Records receive the full `sources` map, not the filtered one.
                            for (JSONObject record : (List<JSONObject>) UiKit.jsonObjects(pageData.value)) {
                                String kind = UiKit.stringField("kind", "", record);
                                CommonUi.CardItem(e1.k_2.d(-2047830441,
                                        new PanelContentLambda(0, sources, kind, record, canEdit), composer),
                                        composer, 6);
                            }
                            composer.q(false);
                        }
                        composer.q(false);
                        boolean moreChanged = composer.h(store) | composer.h(coroutineScope);
                        Object onLoadMore = composer.Q();
                        if (moreChanged || onLoadMore == empty) {
                            onLoadMore = new HistoryLoader2(store, coroutineScope, 5);
                            composer.o0(onLoadMore);
                        }
                        UiKit.LoadMoreFooter(0, 6, pageData, null, (t6.a_2) onLoadMore, composer, false);
                    }
                } else {
                    composer.Y();
                }
            }
        }

        // Both branches, and the skipped paths, return the same f6.n_2.a value.
        return f6.n_2.a;
    }

    /**
     * Constructor for the dialog. It fixes kind to 0. createResult may be null, which puts the
     * dialog in create mode, while a non-null value means update.
     */
    public ModelGroupScreen(boolean busy, boolean canEdit, w0.z0_2 nameState, w0.z0_2 descriptionState,
            JSONObject createResult, MobileState group, ApiClient store, RemoteData pageData,
            RemoteData personalModels, ArrayList ownedModels, w0.z0_2 errorState, w0.z0_2 pendingFlag,
            w0.z0_2 selectedModels) {
        this.kind = 0;
        this.busy = busy;
        this.canEdit = canEdit;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.createResult = createResult;
        this.group = group;
        this.store = store;
        this.pageData = pageData;
        this.personalModels = personalModels;
        this.ownedModels = ownedModels;
        this.errorState = errorState;
        this.pendingFlag = pendingFlag;
        this.selectedModels = selectedModels;
    }
}
