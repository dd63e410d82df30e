/*
 * Renders the models page: a heading, a search field, a row holding a category dropdown and a
 * vendor picker, and then either a login prompt or the model list. The list comes from the own
 * page alone or, with shared search enabled, from the own and shared pages merged, limited to
 * models of the signed-in account or private ones, and deduplicated by id. That list is filtered
 * by category, online flag, vendor and, in shared mode only, by text from the vendor-filter state.
 * Each remaining model is drawn as a card with open and favorite actions. Status messages precede
 * the list and load-more footers follow it. Callbacks are kept between recompositions and rebuilt
 * when an input they capture changes.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.alrevik.maas.mobile.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ModelListPage implements t6.f_2 {
    /**
     * Scope passed to the load-more action. The value "supply" disables deletion on every card.
     */
    public final String $category;
    public final w0.z0_2 $vendor$delegate;
    /**
     * Backs the search text field only and takes no part in the list filtering below.
     */
    public final w0.z0_2 $search$delegate;
    public final RemoteData $page;
    public final RemoteData $sharedPage;
    public final MobileState $state;
    /**
     * Despite its name, when true only models whose online flag is true are kept.
     */
    public final boolean $favoritesOnly;
    public final ApiClient $viewModel;
    /**
     * Source of the filter text, read only when shared search is enabled.
     */
    public final w0.z0_2 $vendorFilter$delegate;
    /**
     * Passed unchanged to the load-more action, which is rebuilt when this object changes.
     */
    public final Object $listState;
    /**
     * When true, the login prompt replaces all list content.
     */
    public final boolean $showUnlogged;
    public final boolean $loadingMore;
    public final boolean $canLoadMore;
    /**
     * Turns on the shared page's status, merge, footer and banner, and the text filtering.
     */
    public final boolean $sharedSearchEnabled;
    public final String $title;
    public final w0.z0_2 $modelCategory$delegate;
    public final w0.z0_2 $editionFilter$delegate;
    /**
     * Options offered by the vendor picker.
     */
    public final List $models;

    public ModelListPage(String title, w0.z0_2 searchState, boolean showUnlogged, RemoteData page, boolean sharedSearchEnabled, RemoteData sharedPage, MobileState state, boolean favoritesOnly, boolean loadingMore, boolean canLoadMore, ApiClient viewModel, String category, Map listState, w0.z0_2 modelCategoryState, w0.z0_2 editionFilterState, List models, w0.z0_2 vendorState, w0.z0_2 vendorFilterState) {
        $title = title;
        $search$delegate = searchState;
        $showUnlogged = showUnlogged;
        $page = page;
        $sharedSearchEnabled = sharedSearchEnabled;
        $sharedPage = sharedPage;
        $state = state;
        $favoritesOnly = favoritesOnly;
        $loadingMore = loadingMore;
        $canLoadMore = canLoadMore;
        $viewModel = viewModel;
        $category = category;
        $listState = listState;
        $modelCategory$delegate = modelCategoryState;
        $editionFilter$delegate = editionFilterState;
        $models = models;
        $vendor$delegate = vendorState;
        $vendorFilter$delegate = vendorFilterState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        RemoteData page = $page;
        // Raw value of the own page, turned into a model list below.
        Object ownPage = page.value;

        u.u_2 columnScope = (u.u_2) scopeArg;

        w0.r_2 composer = (w0.r_2) composerArg;
        int flags = (Integer) flagsArg;
        u6.j_2.f("$this$Page", columnScope);

        if (composer.V(flags & 1, (flags & 0x11) != 16)) {
            i1.o_2 companion = i1.o_2.a;

            i1.r_2 headingModifier = androidx.compose.ui.platform.a_2.a(companion, "models-page-heading");
            String title = $title;

            s2.l0_2 typography = ((s0.z9) composer.j(s0.aa.a)).f;

            w2.k_2 headingWeight = w2.k_2.h;

            s0.n9.b(
                    title,
                    headingModifier,
                    0L,
                    0L,
                    headingWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    typography,
                    composer,
                    1572912,
                    0,
                    131004
            );

            w0.z0_2 searchState = $search$delegate;
            String searchText = (String) searchState.getValue();

            i1.r_2 searchModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.e(companion, 1.0F), "models-search");

            Object semanticsBlock = composer.Q();
            w0.u0_2 emptyKey = w0.n_2.a;

            // The semantics block captures no inputs, so it is built only once.
            if (semanticsBlock == emptyKey) {
                semanticsBlock = new StateReducer(23);
                composer.o0(semanticsBlock);
            }

            i1.r_2 searchFieldModifier = p2.m_2.a(searchModifier, false, (t6.c_2) semanticsBlock);
            float spacing = 8;
            c0.d_2 searchPadding = c0.e_2.a(spacing);

            boolean changed = composer.f(searchState);
            Object onSearchChange = composer.Q();

            // Rebuilt when the search state object changes, so the handler always writes to the
            // current state.
            if (changed || onSearchChange == emptyKey) {
                onSearchChange = new d0.t_2(searchState, 21);
                composer.o0(onSearchChange);
            }

            s0.n5_2.a(
                    searchText,
                    (t6.c_2) onSearchChange,
                    searchFieldModifier,
                    false,
                    null,
                    null,
                    ScreenLambdas.searchLabel,
                    ScreenLambdas.searchPlaceholder,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    searchPadding,
                    null,
                    composer,
                    113246208,
                    12582912,
                    6159992
            );

            i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0F);
            i1.i_2 vertical = i1.c_2.n;

            // Uses 8 dp spacing between row children, the same value as the search field padding.
            u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(spacing), vertical, composer, 54);

            int key = Long.hashCode(composer.T);

            w0.o1_2 localMap = composer.l();

            i1.r_2 materialized = i1.a_2.c(rowModifier, composer);
            h2.k_2.f.getClass();

            h2.i_2 constructor = h2.j_2.b;
            composer.h0();

            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.r0();
            }

            w0.b_2.y(rowPolicy, h2.j_2.f, composer);

            w0.b_2.y(localMap, h2.j_2.e, composer);

            h2.h_2 setCompositeKey = h2.j_2.g;

            if (composer.S || !u6.j_2.b(composer.Q(), key)) {
                b.n_2.w(key, composer, key, setCompositeKey);
            }

            w0.b_2.y(materialized, h2.j_2.d, composer);

            w0.z0_2 modelCategoryState = $modelCategory$delegate;
            String selectedModelCategory = (String) modelCategoryState.getValue();

            float weight = 1.0F;

            // The weight is fixed at 1.0, so this check never reports. The value is capped at
            // Float.MAX_VALUE before use.
            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }

            // The dropdown and the vendor picker both get weight 1 with fill, so they split the
            // row width equally.
            LayoutWeightElement categoryWeightModifier = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

            boolean changedCategory = composer.f(modelCategoryState);
            w0.z0_2 editionFilterState = $editionFilter$delegate;

            boolean changedCategoryAndEdition = changedCategory | composer.f(editionFilterState);
            Object onCategoryChange = composer.Q();

            // The handler receives both the category and the edition-filter states, so it is
            // rebuilt when either changes.
            if (changedCategoryAndEdition || onCategoryChange == emptyKey) {
                onCategoryChange = new TextFieldUpdater(modelCategoryState, editionFilterState, 4);
                composer.o0(onCategoryChange);
            }

            ApiUtils.CategoryDropdown(
                    selectedModelCategory,
                    "model-category",
                    categoryWeightModifier,
                    false,
                    (t6.c_2) onCategoryChange,
                    composer,
                    48,
                    8
            );

            w0.z0_2 vendorState = $vendor$delegate;

            // The sentinel "全部" (all) is displayed as "全部厂商" (all vendors); any other vendor is
            // shown as stored.
            String displayVendor = u6.j_2.b((String) vendorState.getValue(), "全部") ? "全部厂商" : (String) vendorState.getValue();

            Object onVendorChange = composer.Q();

            if (!(weight > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }

            LayoutWeightElement weightModifier = new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

            if (onVendorChange == emptyKey) {
                onVendorChange = new StateReducer(24);
                composer.o0(onVendorChange);
            }

            t6.c_2 onVendorChangeBlock = (t6.c_2) onVendorChange;

            // Icon for the currently selected vendor, shown by the picker.
            Integer vendorIcon = ModelScreens.vendorIconRes((String) vendorState.getValue());

            Object vendorLogo = composer.Q();

            // A single shared instance, stored once.
            if (vendorLogo == emptyKey) {
                vendorLogo = VendorLogoFunction.INSTANCE;
                composer.o0(vendorLogo);
            }

            t6.c_2 vendorLogoBlock = (t6.c_2) (u6.h_2) vendorLogo;

            boolean changedVendorFilter = composer.f(vendorState);
            Object onVendorSelected = composer.Q();

            // Rebuilt when the vendor state changes.
            if (changedVendorFilter || onVendorSelected == emptyKey) {
                onVendorSelected = new d0.t_2(vendorState, 22);
                composer.o0(onVendorSelected);
            }

            SharedWidgets.OptionPickerContent(
                    displayVendor,
                    $models,
                    "vendor-dropdown",
                    onVendorChangeBlock,
                    i1.r_2.of(weightModifier),
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    vendorIcon,
                    vendorLogoBlock,
                    (t6.c_2) onVendorSelected,
                    composer,
                    3456,
                    24576,
                    8160
            );

            composer.q(true);

            if (!$showUnlogged) {
                composer.e0(1041358195);

                // The own page's status shows in both modes; the shared page's status shows only
                // with shared search.
                ModelScreens.StatusMessage(page, composer, 0);

                boolean sharedSearchEnabled = $sharedSearchEnabled;
                RemoteData sharedPage = $sharedPage;

                if (sharedSearchEnabled) {
                    composer.e0(-797691079);

                    ModelScreens.StatusMessage(sharedPage, composer, 0);
                    composer.q(false);

                } else {
                    composer.e0(1033892682);
                    composer.q(false);
                }

                MobileState currentState = $state;
                Iterable accountStringsProjection;

                // Without shared search the own page is used as is, with no ownership filter and
                // no deduplication.
                if (!sharedSearchEnabled) {
                    accountStringsProjection = ApiUtils.objectList(ownPage);
                } else {
                    List typedRecords1 = ApiUtils.objectList(ownPage);

                    List typedRecords2 = ApiUtils.objectList(sharedPage.value);

                    JSONObject account = currentState.account;

                    // A missing account or a missing id gives an empty selfId.
                    String selfId = account != null ? ApiUtils.idOf(account) : null;

                    if (selfId == null) {
                        selfId = "";
                    }

                    // When c7.i_2.a0 holds for selfId, the list becomes g6.q_2.a and the merge is
                    // skipped.
                    if (c7.i_2.a0(selfId)) {
                        accountStringsProjection = g6.q_2.a;

                    } else {
                        ArrayList merged = g6.l_2.T(typedRecords1, typedRecords2);
                        ArrayList selfModels = new ArrayList();
                        Iterator iterator = merged.iterator();

                        while (iterator.hasNext()) {
                            Object value = iterator.next();
                            JSONObject model = (JSONObject) value;
                            // A model is kept if c7.i_2.a0 does not hold for its id and either its
                            // account_id equals selfId or its visibility is "private". Missing
                            // fields default to "", so a model without account_id is kept only
                            // when private.
                            if (!c7.i_2.a0(ApiUtils.idOf(model)) && (u6.j_2.b(ApiUtils.stringOr("account_id", "", model), selfId) || u6.j_2.b(ApiUtils.stringOr("visibility", "", model), "private"))) {
                                selfModels.add(value);
                            }
                        }
                        // Keeps only the first model for each id in iteration order, since
                        // HashSet.add returns false for a repeated id. For example, a merged list
                        // A, A, C becomes A, C.
                        HashSet seenIds = new HashSet();
                        ArrayList uniqueModels = new ArrayList();
                        Iterator uniqueIterator = selfModels.iterator();

                        while (uniqueIterator.hasNext()) {
                            Object candidate = uniqueIterator.next();
                            JSONObject candidateModel = (JSONObject) candidate;
                            if (seenIds.add(ApiUtils.idOf(candidateModel))) {
                                uniqueModels.add(candidate);
                            }
                        }

                        accountStringsProjection = uniqueModels;
                    }
                }

                Edition edition = currentState.edition;
                String selectedVendor = (String) vendorState.getValue();
                String sharedSearchText;

                // Outside shared mode the filter text is empty, so the text test below is skipped
                // and every vendor-matching model is kept.
                if (sharedSearchEnabled) {
                    sharedSearchText = (String) $vendorFilter$delegate.getValue();
                } else {
                    sharedSearchText = "";
                }

                String category = (String) modelCategoryState.getValue();

                u6.j_2.f("edition", edition);
                u6.j_2.f("vendor", selectedVendor);
                u6.j_2.f("search", sharedSearchText);
                u6.j_2.f("modelCategory", category);

                ArrayList filteredModels = new ArrayList();
                Iterator modelIterator = accountStringsProjection.iterator();

                while (modelIterator.hasNext()) {
                    boolean vendorMatches;
                    Object modelObj = modelIterator.next();

                    JSONObject candidateModel = (JSONObject) modelObj;
                    // The canonical vendor is computed once per model and used by both vendor
                    // comparisons below.
                    String canonicalVendor = ModelScreens.canonicalVendor(ApiUtils.stringOr("vendor", "", candidateModel));

                    boolean vendorEquals;

                    // The model's modelKind must equal the selected category exactly. If it does
                    // not, or the online requirement fails, the model is rejected before any
                    // vendor test.
                    if (ModelScreens.modelKind(candidateModel).equals(category) && (!$favoritesOnly || candidateModel.optBoolean("online", false))) {
                        // "全部" matches any vendor. "其他" (other) matches models whose canonical
                        // vendor maps to the fallback alrevik_icon drawable. Any other choice
                        // compares canonical names ignoring case, so a stored vendor that differs
                        // only in letter case still matches.
                        if (selectedVendor.equals("全部")) {
                            vendorEquals = true;
                        } else if (selectedVendor.equals("其他")) {
                            vendorEquals = ModelScreens.vendorIconRes(canonicalVendor) == R.drawable.alrevik_icon;
                        } else {
                            vendorEquals = ModelScreens.canonicalVendor(selectedVendor).equalsIgnoreCase(canonicalVendor);
                        }
                    } else {
                        vendorEquals = false;
                    }

                    vendorMatches = false;

                    // Text filtering applies only to models that passed the vendor step, and only
                    // when c7.i_2.a0 does not hold for the filter text. Otherwise vendorMatches
                    // simply copies vendorEquals.
                    if (vendorEquals && (!c7.i_2.a0(sharedSearchText))) {
                        List searchFields = g6.k_2.z(new String[]{"name", "model", "id"});

                        boolean anyMatch;
                        if (!searchFields.isEmpty()) {
                            Iterator fieldIterator = searchFields.iterator();

                            while (true) {
                                if (fieldIterator.hasNext()) {
                                    String field = (String) fieldIterator.next();
                                    // Each of the name, model and id fields is tested with
                                    // c7.i_2.S against the filter text after c7.i_2.o0, with the
                                    // flag true. The first hit ends the loop, and a missing field
                                    // is tested as "".
                                    if (c7.i_2.S(ApiUtils.stringOr(field, "", candidateModel), c7.i_2.o0(sharedSearchText).toString(), true)) {
                                        anyMatch = true;
                                        break;
                                    }
                                } else {
                                    anyMatch = false;
                                    break;
                                }
                            }
                        } else {
                            anyMatch = false;
                        }
                        vendorMatches = anyMatch;
                    } else if (vendorEquals) {
                        vendorMatches = true;
                    }

                    if (vendorMatches) {
                        filteredModels.add(modelObj);
                    }
                }

                // The empty-state header appears only when nothing is loading, neither relevant
                // page reports an error and no model passed the filter.
                if ($loadingMore || page.error != null || (sharedSearchEnabled && sharedPage.error != null) || !filteredModels.isEmpty()) {
                    composer.e0(1033892682);
                    composer.q(false);

                } else {
                    composer.e0(-797674570);

                    String filteredCategory = (String) modelCategoryState.getValue();

                    String categoryNameResolved;

                    // Any category other than "image" or "audio" is labelled as text models.
                    if (u6.j_2.b(filteredCategory, "image")) {
                        categoryNameResolved = "图片模型";
                    } else {
                        if (u6.j_2.b(filteredCategory, "audio")) {
                            categoryNameResolved = "语音模型";
                        } else {
                            categoryNameResolved = "文本模型";
                        }
                    }

                    String actionText;

                    // The hint suggests loading more when more pages exist; otherwise it suggests
                    // changing the search, vendor or online filter.
                    if ($canLoadMore) {
                        actionText = "继续加载更多，或调整筛选条件。";
                    } else {
                        actionText = "尝试调整搜索、厂商或在线筛选。";
                    }

                    SharedWidgets.BrandHeader("暂无符合条件的" + categoryNameResolved, actionText, composer, 0);
                    composer.q(false);
                }

                composer.e0(-797668204);

                ApiClient viewModel = $viewModel;

                int itemCount = filteredModels.size();

                for (int index = 0; index < itemCount; index = index + 1) {
                    Object itemValue = filteredModels.get(index);

                    JSONObject itemModel = (JSONObject) itemValue;
                    boolean canDeleteItem = true;
                    // Deletion is offered only when there is an account, the scope is not "supply"
                    // and the model's id is not in favoriteUpdates.
                    if (!currentState.hasAccount() || $category.equals("supply") || currentState.favoriteUpdates.contains(ApiUtils.idOf(itemModel))) {
                        canDeleteItem = false;
                    }

                    boolean editionChanged = composer.f(editionFilterState);
                    boolean changedItemForModifier = editionChanged | composer.h(itemModel);
                    boolean scopeChanged = composer.g(sharedSearchEnabled);
                    boolean changedStateForLambda = scopeChanged | composer.h(currentState);

                    boolean viewModelChanged = composer.h(viewModel);

                    Object openAction = composer.Q();

                    // The open action captures the model, shared mode, the state, the client and
                    // the edition-filter state. It is rebuilt when any of these changes.
                    if (changedItemForModifier || changedStateForLambda || viewModelChanged || openAction == emptyKey) {
                        openAction = new ActionTask(itemModel, sharedSearchEnabled, currentState, viewModel, editionFilterState);
                        composer.o0(openAction);
                    }

                    t6.a_2 onOpen = (t6.a_2) openAction;
                    boolean modelChanged = composer.h(itemModel);
                    boolean viewModelForFavorite = composer.h(viewModel);

                    Object favoriteAction = composer.Q();

                    // The favorite action depends only on the client and the model.
                    if (modelChanged || viewModelForFavorite || favoriteAction == emptyKey) {
                        favoriteAction = new FavoriteToggleAction(viewModel, itemModel);
                        composer.o0(favoriteAction);
                    }

                    ModelScreens.ModelSheetScaffold(itemModel, canDeleteItem, onOpen, (t6.a_2) favoriteAction, composer, 0);
                }

                composer.q(false);

                ApiClient apiViewModel = $viewModel;

                String viewModelCategoryScope = $category;
                boolean viewModelChanged2 = composer.h(apiViewModel);

                boolean domainChanged = viewModelChanged2 | composer.f(viewModelCategoryScope);

                Object listSnapshotForModels = $listState;

                boolean listChanged = domainChanged | composer.h(listSnapshotForModels);

                Object loadMoreAction = composer.Q();

                if (listChanged || loadMoreAction == emptyKey) {
                    // Loads more of the own page for this category scope and list state, and is
                    // rebuilt when any of the three changes.
                    loadMoreAction = new a0.e_2(apiViewModel, viewModelCategoryScope, listSnapshotForModels, 8);
                    composer.o0(loadMoreAction);
                }

                t6.a_2 onLoadMore = (t6.a_2) loadMoreAction;

                // The own page's footer is drawn in both modes; the shared page's footer appears
                // only in shared mode.
                ApiUtils.LoadMoreFooter(0, 6, page, null, onLoadMore, composer, false);

                if (sharedSearchEnabled) {
                    composer.e0(-797640984);

                    boolean viewModelChangedForShared = composer.h(apiViewModel);

                    Object sharedLoadMoreAction = composer.Q();

                    if (viewModelChangedForShared || sharedLoadMoreAction == emptyKey) {
                        // The shared footer's action is built from the client alone with variant
                        // 9.
                        sharedLoadMoreAction = new AccountRefreshAction(apiViewModel, 9);
                        composer.o0(sharedLoadMoreAction);
                    }

                    ApiUtils.LoadMoreFooter(48, 4, sharedPage, "加载更多共享模型", (t6.a_2) sharedLoadMoreAction, composer, false);
                    composer.q(false);

                } else {
                    composer.e0(1033892682);
                    composer.q(false);
                }

                if (sharedSearchEnabled) {
                    composer.e0(-797637402);

                    // Banner explaining that "my models" covers models the user published and
                    // private models shared with them, and that the phone never becomes a model
                    // supply node on its own.
                    SharedWidgets.InfoBanner("我的模型包括自己发布与收到的私有共享模型。手机不会自动成为模型供给节点。", composer, 6);
                    composer.q(false);

                } else {
                    composer.e0(1033892682);
                    composer.q(false);
                }

                composer.q(false);

            } else {
                composer.e0(-797695288);
                // The login prompt heading is built from the page title, with a note that model
                // and favorite permissions follow the current account.
                String heading = "登录后查看" + title;
                String metaHeading = "模型与收藏权限以当前账户为准。";
                SharedWidgets.BrandHeader(heading, metaHeading, composer, 48);
                composer.q(false);
            }

        } else {
            composer.Y();
        }

        return f6.n_2.a;
    }
}
