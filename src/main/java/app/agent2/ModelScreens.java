/*
 * Compose screens and helpers for browsing models and managing API keys, all reading data from
 * MobileState resources as RemoteData. ModelListPage turns a route key into a title and passes it
 * to ModelListSection. That section keeps filter and selection state, builds the list query,
 * starts loads through effects built on ApiClient, and opens either a model detail sheet with
 * pricing sync or a key dialog. ApiKeysSection lists keys and opens ApiKeyEditor to create or edit
 * a key, plus pause and revoke confirmations that check the latest keys resource through
 * matchesKey. The remaining static functions format model rows and validate the points-limit and
 * expiry input.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.alrevik.maas.mobile.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, so the class is used as a namespace and is never instantiated.
 */
public abstract class ModelScreens {

    /**
     * Accepts 1 to 16 integer digits, optionally followed by a dot and 1 to 9 fraction digits, so
     * "12.5" is accepted while ".5", "1." and "-3" are not. ApiKeyEditor combines this check with
     * a separate non-zero-digit test for the points limit.
     */
    public static final c7.g_2 numberRegex = new c7.g_2("[0-9]{1,16}(\\.[0-9]{1,9})?");
    /**
     * STRICT resolution makes a day-of-month that does not exist in its month fail to parse
     * instead of being moved to a nearby day. The "uuuu" year field is what STRICT needs, because
     * "yyyy" would also require an era.
     */
    public static final DateTimeFormatter dateTimeFormat =
            DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm", Locale.ROOT).withResolverStyle(ResolverStyle.STRICT);
    /**
     * The declared type is LinkedHashMap, so the four expiry choices keep the order written here.
     * The values are 0, 7, 30 and 90.
     */
    public static final LinkedHashMap<String, Long> expiryOptions = g6.t_2.F(
            new f6.g_2("长期有效", 0L),
            new f6.g_2("7 天", 7L),
            new f6.g_2("30 天", 30L),
            new f6.g_2("90 天", 90L)
    );

    /**
     * The model hall (the second tab) and the account routes that list models: ModelListSection
     * under the name the tab switch and the route content call. A defaulted tab is the hall; the
     * account routes' keys ("favorites", "supply") stand for their titles (收藏模型, 我的模型).
     */
    public static final void ModelListPage(MobileState state, ApiClient actions, t6.c_2 onChat, String tab,
            w0.r_2 composer, int changed, int defaults) {
        // Only the two route keys are translated. Any other tab string, including the hall title,
        // passes through unchanged and becomes the section title.
        String title = "favorites".equals(tab) ? "\u6536\u85cf\u6a21\u578b" : "supply".equals(tab) ? "\u6211\u7684\u6a21\u578b" : tab;
        ModelListSection(state, actions, onChat, title, composer, changed, defaults);
    }

    /**
     * The title selects which list is shown and whether only online models are requested. Filter
     * state (vendor, search text, committed search and category) is keyed on the edition. The
     * selected model and selected key are reset whenever the edition, environment or account id
     * changes.
     */
    public static final void ModelListSection(MobileState state, ApiClient actions, t6.c_2 onChat, String tab,
            w0.r_2 composer, int changed, int defaults) {
        try {
            ApiClient server = actions;
            DeployStage environment = state.environment;
            JSONObject account = state.account;
            Edition edition = state.edition;
            composer.f0(791845469);
            // Each parameter occupies two bits of the dirty mask: state uses 4/2, actions uses
            // 32/16, and tab uses 2048/1024. The higher value of each pair records that the
            // argument differs from the last composition.
            int baseDirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16);
            int tabDefault = defaults & 8;
            int dirty;
            String title;
            // A defaulted tab sets both tab bits (0xc00) without comparing the argument, because
            // the value is replaced by the hall title below.
            if (tabDefault != 0) {
                dirty = baseDirty | 0xc00;
                title = tab;
            } else {
                title = tab;
                dirty = baseDirty | (composer.f(tab) ? 2048 : 1024);
            }
            if (composer.V(dirty & 1, (dirty & 0x413) != 1042)) {
                if (tabDefault != 0) {
                    title = "\u6a21\u578b\u5927\u5385";
                }
                // Vendor, typed search text, committed search and category are each created with
                // the edition as their only key, so switching the edition starts them again from
                // their factories.
                Object[] vendorKeys = {edition};
                Object vendorInit = composer.Q();
                w0.u0_2 empty = w0.n_2.a;
                if (vendorInit == empty) {
                    vendorInit = new app.flow.StateFactory(28);
                    composer.o0(vendorInit);
                }
                w0.z0_2 vendor = (w0.z0_2) f1.l_2.e(vendorKeys, (t6.a_2) vendorInit, composer, 48);
                // Only the supply title turns this off. The favorites and hall lists both send
                // onlyOnline=true, and the supply tab never puts this flag into its query.
                boolean onlyOnline = !u6.j_2.b(title, "\u6211\u7684\u6a21\u578b");
                Object[] searchInputKeys = {edition};
                Object searchInputInit = composer.Q();
                if (searchInputInit == empty) {
                    searchInputInit = new w0.b0_2(1);
                    composer.o0(searchInputInit);
                }
                w0.z0_2 searchInput = (w0.z0_2) f1.l_2.e(searchInputKeys, (t6.a_2) searchInputInit, composer, 48);
                Object[] searchKeys = {edition};
                Object searchInit = composer.Q();
                if (searchInit == empty) {
                    searchInit = new DefaultValueSupplier(0);
                    composer.o0(searchInit);
                }
                w0.z0_2 searchQuery = (w0.z0_2) f1.l_2.e(searchKeys, (t6.a_2) searchInit, composer, 48);
                Object[] categoryKeys = {edition};
                Object categoryInit = composer.Q();
                if (categoryInit == empty) {
                    categoryInit = new DefaultValueSupplier(1);
                    composer.o0(categoryInit);
                }
                w0.z0_2 modelCategory = (w0.z0_2) f1.l_2.e(categoryKeys, (t6.a_2) categoryInit, composer, 48);
                boolean accountChanged = composer.f(account != null ? ApiUtils.getId(account) : null);
                // Bitwise OR rather than || makes every one of the three key checks run on every
                // pass. Skipping one would throw off the order of slots the composer reads back.
                boolean modelKeysChanged = composer.d(edition.ordinal()) | accountChanged | composer.d(environment.ordinal());
                Object selectedModelInit = composer.Q();
                // Any change of edition, account id or environment replaces the holder, so a model
                // picked under one account does not stay open after switching to another.
                if (modelKeysChanged || selectedModelInit == empty) {
                    selectedModelInit = w0.b_2.u(null);
                    composer.o0(selectedModelInit);
                }
                w0.z0_2 selectedModel = (w0.z0_2) selectedModelInit;
                // Built from the same three keys as selectedModel, so the open key dialog is
                // dropped under the same conditions.
                boolean keyKeysChanged = composer.f(account != null ? ApiUtils.getId(account) : null)
                        | composer.d(edition.ordinal()) | composer.d(environment.ordinal());
                Object selectedKeyInit = composer.Q();
                if (keyKeysChanged || selectedKeyInit == empty) {
                    selectedKeyInit = w0.b_2.u(null);
                    composer.o0(selectedKeyInit);
                }
                w0.z0_2 selectedKey = (w0.z0_2) selectedKeyInit;
                String listTab;
                // Maps the title back to a resource name. Any title other than the two route
                // titles, including the hall title and a custom tab string, loads "models".
                if (u6.j_2.b(title, "\u6536\u85cf\u6a21\u578b")) {
                    listTab = "favorites";
                } else if (u6.j_2.b(title, "\u6211\u7684\u6a21\u578b")) {
                    listTab = "supply";
                } else {
                    listTab = "models";
                }
                RemoteData modelVendors = state.getResource("modelVendors");
                // The vendor chip list is built as one fixed entry, then the vendor names, then a
                // second fixed entry. Both fixed entries map to an empty vendor filter further
                // down.
                List allVendors = h5.d_2.o("\u5168\u90e8");
                // Names come from each row's "name" field. Rows without one contribute the
                // default, which the c7.i_2.a0 test below drops.
                Iterable vendorRows = ApiUtils.toJsonObjectList(modelVendors.value);
                ArrayList vendorNames = new ArrayList<>(g6.m_2.C(vendorRows));
                for (JSONObject row : (Iterable<JSONObject>) vendorRows) {
                    vendorNames.add(ApiUtils.getString("name", "", row));
                }
                ArrayList namedVendors = new ArrayList<>();
                int vendorCount = vendorNames.size();
                int vendorIndex = 0;
                while (vendorIndex < vendorCount) {
                    Object name = vendorNames.get(vendorIndex);
                    vendorIndex++;
                    if (!c7.i_2.a0((String) name)) {
                        namedVendors.add(name);
                    }
                }
                // namedVendors goes through g6.l_2.G, is placed after the leading entry, and the
                // trailing entry is appended. For vendor rows A and B the chips read: leading, A,
                // B, trailing.
                List browseVendors = g6.l_2.U(g6.l_2.T(allVendors, g6.l_2.G(namedVendors)), "\u5176\u4ed6");
                String accountId = account != null ? ApiUtils.getId(account) : null;
                int actionsDirty = dirty & 0x70;
                // Set when the actions argument's bits equal 32, which the earlier mask
                // computation marks as changed from the last composition.
                int actionsChanged = actionsDirty != 32 ? 0 : 1;
                Object loadEffect = composer.Q();
                // The load coroutine is rebuilt only when actions changes. Its effect, launched
                // next, restarts when the edition, environment or account id changes.
                if (actionsChanged != 0 || loadEffect == empty) {
                    loadEffect = new ModelLoadCoroutine(actions, null, 0);
                    composer.o0(loadEffect);
                }
                w0.b_2.f(edition, environment, accountId, (t6.e_2) loadEffect, composer);
                boolean needsAccount;
                // Favorites and supply both need a signed-in account. The hall ("models") is
                // loaded without one.
                if (!listTab.equals("models") && !state.hasAccount()) {
                    needsAccount = true;
                } else {
                    needsAccount = false;
                }
                Map query;
                // The supply tab ignores the search, vendor and category state entirely, so typing
                // or picking a chip there does not change its query.
                if (listTab.equals("supply")) {
                    query = g6.r_2.a;
                } else {
                    String search = (String) searchQuery.getValue();
                    String vendorName = (String) vendor.getValue();
                    String category = (String) modelCategory.getValue();
                    // The search text passes through c7.i_2.o0 before it is sent as "q".
                    String trimmedSearch = c7.i_2.o0(search).toString();
                    f6.g_2 searchParam = new f6.g_2("q", trimmedSearch);
                    // Selecting either fixed chip sends an empty vendor, so both act as "no vendor
                    // filter".
                    String vendorFilter = g6.k_2.z(new String[]{"\u5168\u90e8", "\u5176\u4ed6"}).contains(vendorName)
                            ? "" : vendorName;
                    f6.g_2 vendorParam = new f6.g_2("vendor", vendorFilter);
                    String onlineFilter = String.valueOf(onlyOnline);
                    f6.g_2 onlineParam = new f6.g_2("onlyOnline", onlineFilter);
                    // The category is translated for the server: "image" stays "image", "audio"
                    // becomes "asr", and anything else sends an empty modelType. For example,
                    // category "audio" produces modelType=asr.
                    String typeFilter = !category.equals("image") ? category.equals("audio") ? "asr" : "" : "image";
                    query = g6.t_2.G(searchParam, vendorParam, onlineParam, new f6.g_2("modelType", typeFilter));
                }
                RemoteData listResource = state.getResource(listTab);
                RemoteData accessible = state.getResource("accessible");
                boolean isSupply = listTab.equals("supply");
                boolean loading;
                // On the supply tab the accessible list is loaded alongside the supply list, so
                // either one still loading keeps the spinner. Either one having more pages keeps
                // paging on.
                if (!listResource.loading && (!isSupply || !accessible.loading)) {
                    loading = false;
                } else {
                    loading = true;
                }
                boolean hasMore = listResource.hasMore || isSupply && accessible.hasMore;
                // loadTab is rebuilt when actions, the list name, the query map or the supply flag
                // changes, so the reload effect below always calls a loader that uses the current
                // query.
                boolean loadChanged = actionsDirty == 32 | composer.f(listTab) | composer.h(query) | composer.g(isSupply);
                Object loadInit = composer.Q();
                if (loadChanged || loadInit == empty) {
                    loadInit = new WorkItem(actions, listTab, query, isSupply);
                    composer.o0(loadInit);
                }
                t6.a_2 loadTab = (t6.a_2) loadInit;
                String searchText = (String) searchInput.getValue();
                // searchInput holds the text as typed and searchQuery holds the value the query
                // map reads. The effect, keyed only on the typed text, receives both holders and
                // is the only place here that connects them.
                boolean searchChanged = composer.f(searchQuery) | composer.f(searchInput);
                Object searchEffect = composer.Q();
                if (searchChanged || searchEffect == empty) {
                    searchEffect = new app.chat.ApiRequestContinuation(searchQuery, searchInput, null, 11);
                    composer.o0(searchEffect);
                }
                w0.b_2.h(searchText, (t6.e_2) searchEffect, composer);
                // Any change of tab, environment, edition, account id or query reruns
                // SuspendAction with the current needsAccount flag and loader. This is how a new
                // filter or account triggers a fresh load.
                Object[] reloadKeys = {listTab, environment, edition, account != null ? ApiUtils.getId(account) : null,
                        query};
                boolean reloadChanged = composer.g(needsAccount) | composer.f(loadTab);
                Object reloadEffect = composer.Q();
                if (reloadChanged || reloadEffect == empty) {
                    reloadEffect = new SuspendAction(needsAccount, loadTab, null);
                    composer.o0(reloadEffect);
                }
                w0.b_2.i(reloadKeys, (t6.e_2) reloadEffect, composer);
                // The column fills the screen and is tagged "screen-models".
                i1.r_2 screenModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c,
                        "screen-models");
                u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                w0.o1_2 localMap = composer.l();
                i1.r_2 materialized = i1.a_2.c(screenModifier, composer);
                h2.k_2.f.getClass();
                h2.i_2 nodeFactory = h2.j_2.b;
                composer.h0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.r0();
                }
                w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                w0.b_2.y(localMap, h2.j_2.e, composer);
                h2.h_2 setHash = h2.j_2.g;
                // The composite key hash is stored again only when the node was just created or
                // the stored value no longer equals it.
                if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                    b.n_2.w(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                w0.b_2.y(materialized, h2.j_2.d, composer);
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The list takes the remaining height (weight 1, fill). When an account is
                // required, null is passed in place of loadTab, so the column gets no loader for
                // that state.
                RefreshScreens.RefreshableColumn(new LayoutWeightElement(1.0F, true), loading, needsAccount ? null : loadTab,
                        e1.k_2.d(1853916440,
                        new ModelListPage(title, searchInput, needsAccount, listResource, isSupply, accessible, state,
                        onlyOnline, loading, hasMore, actions, listTab, query, modelCategory, selectedModel,
                        browseVendors, vendor, searchQuery), composer), composer, 3072, 0);
                composer.q(true);
                // The detail sheet is composed only while a model row is selected. The two group
                // keys keep the "no selection" and "selection" branches apart in the composition.
                JSONObject modelRow = (JSONObject) selectedModel.getValue();
                if (modelRow == null) {
                    composer.e0(1913060635);
                    composer.q(false);
                } else {
                    composer.e0(1913060636);
                    String detailResource;
                    // Detail is fetched from modelDetail on the non-supply tabs. On the supply tab
                    // it comes from supplyDetail only for rows owned by the current account. Other
                    // supply rows get an empty RemoteData and show just the list row.
                    if (!isSupply) {
                        detailResource = "modelDetail";
                    } else if (u6.j_2.b(ApiUtils.getString("account_id", "", modelRow),
                            account != null ? ApiUtils.getId(account) : null)) {
                        detailResource = "supplyDetail";
                    } else {
                        detailResource = null;
                    }
                    RemoteData detail;
                    if (detailResource != null) {
                        detail = state.getResource(detailResource);
                    } else {
                        // The empty RemoteData, built from default values, gives asJsonObject
                        // nothing to return, so the list row itself is used for the sheet.
                        detail = new RemoteData(null, false, null, false, null, 31);
                    }
                    JSONObject detailRow = detail.asJsonObject();
                    if (detailRow != null) {
                        // The detail resource may still hold an earlier model. It replaces the
                        // list row only when the ids match. For example, opening model B while
                        // detail still holds A keeps B's list row until B's detail arrives.
                        if (!u6.j_2.b(ApiUtils.getId(detailRow), ApiUtils.getId(modelRow))) {
                            detailRow = null;
                        }
                        if (detailRow != null) {
                            modelRow = detailRow;
                        }
                    }
                    // Each entry pairs a multiplier key with its value. An entry whose value is
                    // null stops the pricing map from being built.
                    ArrayList priceEntries = ModelVisibility.buildPointsPrices(modelRow, false);
                    // No pricing sync while any price entry is still missing.
                    boolean missingPrice = false;
                    // With no entries at all the loop is skipped, missingPrice stays false, and
                    // pricing is built with an empty multiplier object "{}".
                    if (!priceEntries.isEmpty()) {
                        int entryCount = priceEntries.size();
                        for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                            if (((f6.g_2) priceEntries.get(entryIndex)).b == null) {
                                missingPrice = true;
                                break;
                            }
                        }
                    }
                    Map pricing;
                    if (missingPrice) {
                        pricing = null;
                    } else {
                        String category = ModelVisibility.getModelCategory(modelRow);
                        f6.g_2 categoryParam = new f6.g_2("modelCategory", category);
                        JSONObject multipliers = new JSONObject();
                        int entryCount = priceEntries.size();
                        int entryIndex = 0;
                        while (entryIndex < entryCount) {
                            Object entryValue = priceEntries.get(entryIndex);
                            entryIndex++;
                            f6.g_2 entry = (f6.g_2) entryValue;
                            // The multipliers become one JSON object keyed by entry name. A
                            // repeated key keeps the last value because put overwrites.
                            multipliers.put((String) entry.a, (String) entry.b);
                        }
                        f6.g_2[] params = new f6.g_2[3];
                        params[0] = categoryParam;
                        String multipliersJson = multipliers.toString();
                        params[1] = new f6.g_2("pointsMultipliers", multipliersJson);
                        // longContextPricing defaults to false when the row lacks it, and is sent
                        // as the string "true" or "false".
                        String longContext = String.valueOf(modelRow.optBoolean("longContextPricing", false));
                        params[2] = new f6.g_2("longContextPricing", longContext);
                        pricing = g6.t_2.G(params);
                    }
                    boolean syncPricing;
                    // Pricing is synced only for a signed-in user and only for rows that
                    // ModelVisibility.isPrivateNode does not flag.
                    if (state.hasAccount() && !ModelVisibility.isPrivateNode(modelRow)) {
                        syncPricing = true;
                    } else {
                        syncPricing = false;
                    }
                    String modelId = ApiUtils.getId(modelRow);
                    Boolean syncFlag = syncPricing;
                    // The sync coroutine is rebuilt when actions, the sync flag or the pricing map
                    // changes. Its effect is keyed on the model id, the map and the flag, so
                    // opening another model reruns it even when its pricing is equal.
                    boolean pricingChanged = (actionsDirty == 32) | (composer.g(syncPricing) | composer.h(pricing));
                    Object pricingEffect = composer.Q();
                    if (pricingChanged || pricingEffect == empty) {
                        pricingEffect = new ModelPricingSync(syncPricing, pricing, actions, null);
                        composer.o0(pricingEffect);
                    }
                    w0.b_2.f(modelId, pricing, syncFlag, (t6.e_2) pricingEffect, composer);
                    boolean selectedChanged = composer.f(selectedModel);
                    Object closeDetail = composer.Q();
                    if (selectedChanged || closeDetail == empty) {
                        closeDetail = new DefaultValueSetter(selectedModel, 11);
                        composer.o0(closeDetail);
                    }
                    // closeDetail wraps selectedModel and is the sheet's dismiss callback. The
                    // content also receives selectedKey, which is the holder the key dialog below
                    // reads.
                    a.a_2.a((t6.a_2) closeDetail, new i3.t_2(3),
                            e1.k_2.d(-959058084, new ModelDetailContent(state, selectedModel, modelRow, detail,
                            detailResource, pricing, actions, isSupply, selectedKey, 0), composer), composer, 432, 0);
                    composer.q(false);
                }
                JSONObject keyRow = (JSONObject) selectedKey.getValue();
                if (keyRow == null) {
                    composer.e0(1915492771);
                } else {
                    composer.e0(1915492772);
                    // The parameter is already typed ApiClient, so this test is false only when
                    // actions is null, and only then is the key dialog left out.
                    if (!(actions instanceof ApiClient)) {
                        server = null;
                    }
                    if (server == null) {
                        composer.e0(978359796);
                    } else {
                        composer.e0(978359797);
                        boolean keyChanged = composer.f(selectedKey);
                        Object closeKey = composer.Q();
                        if (keyChanged || closeKey == empty) {
                            // The key dialog's dismiss callback wraps selectedKey in the same way
                            // the detail sheet's wraps selectedModel.
                            closeKey = new DefaultValueSetter(selectedKey, 12);
                            composer.o0(closeKey);
                        }
                        // The low six dirty bits (state and actions) are passed through so the
                        // dialog can skip work when those arguments did not change.
                        ChargeFlow.renderDismissable(state, actions, server, keyRow, (t6.a_2) closeKey, composer,
                                dirty & 0x7e);
                    }
                    composer.q(false);
                }
                composer.q(false);
            } else {
                composer.Y();
            }
            w0.t1_2 restartScope = composer.u();
            if (restartScope != null) {
                // The restart lambda calls the section again with the original tab argument and
                // the same default flags, so a defaulted tab is again resolved to the hall title.
                restartScope.d = new ActionInvoker(state, actions, onChat, title, changed, defaults);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets any throwable leave this method unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null key means creating a key and a non-null key means editing it. blockedReason, when
     * set, disables submission outright. Form state (name, expiry, limit, group, deployments,
     * request id, pending operation) lives in holders with no keys, so it persists for as long as
     * the dialog stays composed.
     */
    public static final void ApiKeyEditor(JSONObject key, MobileState state, ApiClient actions, String blockedReason,
            t6.a_2 onDismiss, w0.r_2 composer, int changed, int defaults) {
        JSONObject keyForGroup = key;
        composer.f0(-850070417);
        int dirty;
        // Parameters the caller has already classified (non-zero bits in changed) are not compared
        // again. Only unknown ones get the 4/2, 32/16, 256/128, 2048/1024 or 16384/8192 marks.
        if ((changed & 6) == 0) {
            dirty = (composer.h(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks an actions argument that is compared with h instead of f, and the
            // same distinction is repeated for the submit and group effects below.
            dirty |= ((changed & 0x200) == 0 ? composer.f(actions) : composer.h(actions)) ? 256 : 128;
        }
        int reasonDefault = defaults & 8;
        String reason;
        if (reasonDefault != 0) {
            dirty |= 0xc00;
            reason = blockedReason;
        } else if ((changed & 0xc00) == 0) {
            reason = blockedReason;
            dirty |= composer.f(blockedReason) ? 2048 : 1024;
        } else {
            reason = blockedReason;
        }
        int fullDirty = (changed & 0x6000) == 0 ? dirty | (composer.h(onDismiss) ? 16384 : 8192) : dirty;
        if (composer.V(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            if (reasonDefault != 0) {
                // A defaulted blockedReason becomes null, so the create path from ApiKeysSection
                // (defaults 8) is never blocked by a reason.
                reason = null;
            }
            Object[] nameKeys = new Object[0];
            Object nameInit = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (nameInit == empty) {
                nameInit = new app.flow.StateFactory(22);
                composer.o0(nameInit);
            }
            w0.z0_2 keyName = (w0.z0_2) f1.l_2.e(nameKeys, (t6.a_2) nameInit, composer, 48);
            Object[] expiryOptionKeys = new Object[0];
            Object expiryOptionInit = composer.Q();
            if (expiryOptionInit == empty) {
                expiryOptionInit = new app.flow.StateFactory(23);
                composer.o0(expiryOptionInit);
            }
            w0.z0_2 expiryOption = (w0.z0_2) f1.l_2.e(expiryOptionKeys, (t6.a_2) expiryOptionInit, composer, 48);
            Object[] expiryTextKeys = new Object[0];
            Object expiryTextInit = composer.Q();
            if (expiryTextInit == empty) {
                expiryTextInit = new app.flow.StateFactory(24);
                composer.o0(expiryTextInit);
            }
            w0.z0_2 expiryText = (w0.z0_2) f1.l_2.e(expiryTextKeys, (t6.a_2) expiryTextInit, composer, 48);
            Object[] submittingKeys = new Object[0];
            Object submittingInit = composer.Q();
            if (submittingInit == empty) {
                submittingInit = new app.flow.StateFactory(25);
                composer.o0(submittingInit);
            }
            w0.z0_2 submitting = (w0.z0_2) f1.l_2.e(submittingKeys, (t6.a_2) submittingInit, composer, 48);
            boolean customExpiry;
            // The custom expiry applies only when creating, and only when expiryOption holds the
            // one label compared here. Editing a key never validates an expiry.
            if (key == null && u6.j_2.b((String) expiryOption.getValue(), "\u81ea\u5b9a\u4e49")) {
                customExpiry = true;
            } else {
                customExpiry = false;
            }
            boolean invalidExpiry;
            if (customExpiry) {
                String expiryInput = (String) expiryText.getValue();
                Instant now = Instant.now();
                // The typed expiry must resolve to an instant strictly after now. Empty, malformed
                // or past input all make it invalid.
                if (parseFutureInstant(expiryInput, now) == null) {
                    invalidExpiry = true;
                } else {
                    invalidExpiry = false;
                }
            } else {
                invalidExpiry = false;
            }
            String initialLimit;
            if (key != null) {
                // An existing key seeds the limit from its "pointsLimit" field. A new key, or a
                // missing value, starts from "".
                initialLimit = ApiUtils.getString("pointsLimit", "", key);
            } else {
                initialLimit = null;
            }
            if (initialLimit == null) {
                initialLimit = "";
            }
            Object[] limitKeys = new Object[0];
            boolean limitChanged = composer.f(initialLimit);
            Object limitInit = composer.Q();
            // initialLimit is checked as a key, so editing another key with a different stored
            // limit restarts the limit field from that value.
            if (limitChanged || limitInit == empty) {
                limitInit = new ValueSupplier(0, initialLimit);
                composer.o0(limitInit);
            }
            w0.z0_2 pointsLimit = (w0.z0_2) f1.l_2.e(limitKeys, (t6.a_2) limitInit, composer, 0);
            // A non-empty limit must be a well-formed decimal with at least one non-zero digit.
            boolean invalidLimit;
            if (((String) pointsLimit.getValue()).length() > 0) {
                String limitText = (String) pointsLimit.getValue();
                boolean wellFormed = numberRegex.b(limitText);
                boolean hasNonZeroDigit = false;
                if (wellFormed) {
                    // The range '1' to ':' (exclusive) covers the digits 1 to 9. So "0.00" passes
                    // the pattern but is still invalid, while "0.5" is valid. If the pattern
                    // fails, the flag stays false and the limit is invalid.
                    for (int charIndex = 0; charIndex < limitText.length(); charIndex++) {
                        char digit = limitText.charAt(charIndex);
                        if ('1' <= digit && digit < ':') {
                            hasNonZeroDigit = true;
                            break;
                        }
                    }
                }
                if (!hasNonZeroDigit) {
                    invalidLimit = true;
                } else {
                    invalidLimit = false;
                }
            } else {
                invalidLimit = false;
            }
            Object[] groupKeys = new Object[0];
            boolean keyChanged = composer.h(key);
            Object groupInit = composer.Q();
            if (keyChanged || groupInit == empty) {
                // Group id and selected deployments are both seeded from the key by
                // JsonFieldReader (modes 3 and 4). They are rebuilt only when the key itself
                // changes.
                groupInit = new JsonFieldReader(key, 3);
                composer.o0(groupInit);
            }
            w0.z0_2 groupId = (w0.z0_2) f1.l_2.e(groupKeys, (t6.a_2) groupInit, composer, 0);
            Object[] deploymentKeys = new Object[0];
            boolean keyChangedForDeployments = composer.h(key);
            Object deploymentsInit = composer.Q();
            if (keyChangedForDeployments || deploymentsInit == empty) {
                deploymentsInit = new JsonFieldReader(key, 4);
                composer.o0(deploymentsInit);
            }
            w0.z0_2 selectedDeployments = (w0.z0_2) f1.l_2.e(deploymentKeys, (t6.a_2) deploymentsInit, composer, 0);
            Object[] requestKeys = new Object[0];
            Object requestInit = composer.Q();
            if (requestInit == empty) {
                requestInit = new app.flow.StateFactory(26);
                composer.o0(requestInit);
            }
            // The request id is created once by its factory and then kept for the dialog's
            // lifetime. It is handed to ApiKeyUpsert along with the form.
            Object requestIdValue = f1.l_2.e(requestKeys, (t6.a_2) requestInit, composer, 48);
            String requestId = (String) requestIdValue;
            Object[] pendingKeys = new Object[0];
            Object pendingInit = composer.Q();
            if (pendingInit == empty) {
                pendingInit = new app.flow.StateFactory(27);
                composer.o0(pendingInit);
            }
            w0.z0_2 pendingOperation = (w0.z0_2) f1.l_2.e(pendingKeys, (t6.a_2) pendingInit, composer, 48);
            RemoteData groups = state.getResource("groups");
            Object groupsData = groups.value;
            RemoteData accessible = state.getResource("accessible");
            RemoteData supply = state.getResource("supply");
            // Rows from accessible come before rows from supply. Only rows with an id that
            // c7.i_2.a0 does not flag, "online" set to true and status "approved" become
            // candidates.
            ArrayList candidates = g6.l_2.T(ApiUtils.toJsonObjectList(accessible.value),
                    ApiUtils.toJsonObjectList(supply.value));
            ArrayList onlineModels = new ArrayList<>();
            int candidateCount = candidates.size();
            int candidateIndex = 0;
            while (candidateIndex < candidateCount) {
                Object candidate = candidates.get(candidateIndex);
                candidateIndex++;
                JSONObject candidateRow = (JSONObject) candidate;
                if (!c7.i_2.a0(ApiUtils.getId(candidateRow))
                        && (candidateRow.optBoolean("online", false)
                        && u6.j_2.b(ApiUtils.getString("status", "", candidateRow), "approved"))) {
                    onlineModels.add(candidate);
                }
            }
            int onlineIndex = 0;
            HashSet seenIds = new HashSet<>();
            ArrayList deploymentOptions = new ArrayList<>();
            int onlineCount = onlineModels.size();
            while (onlineIndex < onlineCount) {
                Object online = onlineModels.get(onlineIndex);
                onlineIndex++;
                // HashSet.add returns false for an id already seen, so a model listed in both
                // lists is offered once, taken from the accessible list.
                if (seenIds.add(ApiUtils.getId((JSONObject) online))) {
                    deploymentOptions.add(online);
                }
            }
            List currentDeployments;
            if (key != null) {
                // A key bound to a group (a groupId that c7.i_2.a0 does not flag) has its own
                // deployment ids ignored. Only a key without a group seeds currentDeployments from
                // parseDeploymentIds.
                if (!c7.i_2.a0(ApiUtils.getString("groupId", "", key))) {
                    keyForGroup = null;
                }
                if (keyForGroup != null) {
                    currentDeployments = AgentHistoryScreen.parseDeploymentIds(keyForGroup);
                } else {
                    currentDeployments = null;
                }
            } else {
                currentDeployments = null;
            }
            if (currentDeployments == null) {
                currentDeployments = g6.q_2.a;
            }
            List selected = (List) selectedDeployments.getValue();
            boolean selectionChanged = false;
            // selectionChanged becomes true as soon as one selected id is not among the key's
            // current deployments. An empty selection leaves it false.
            if (selected == null || !selected.isEmpty()) {
                Iterator selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    if (!currentDeployments.contains((String) selectedIterator.next())) {
                        selectionChanged = true;
                        break;
                    }
                }
            }
            // Changed deployments can only be checked against fully loaded model lists.
            boolean optionsUsable;
            if (selectionChanged && (accessible.loading || accessible.error != null || supply.loading
                    || supply.error != null)) {
                optionsUsable = false;
            } else {
                optionsUsable = true;
            }
            RemoteData groupSelection = state.getResource("groupSelection");
            String groupValue = (String) groupId.getValue();
            boolean groupLoadChanged = composer.f(groupId) | composer.h(groups);
            int actionsDirty = fullDirty & 0x380;
            // The group coroutine is rebuilt when actions, the groupId holder or the groups
            // resource changes. It runs whenever the chosen group id or the loaded groups data
            // changes.
            boolean groupEffectChanged = (actionsDirty == 256 || (fullDirty & 0x200) != 0 && composer.h(actions))
                    | groupLoadChanged;
            Object groupEffect = composer.Q();
            if (groupEffectChanged || groupEffect == empty) {
                groupEffect = new d0.q1_2(groups, actions, groupId, null, 8);
                composer.o0(groupEffect);
            }
            w0.b_2.g(groupValue, groupsData, (t6.e_2) groupEffect, composer);
            // The chosen group is looked up first in the loaded groups, then in groupSelection.
            // The first row whose id equals groupId is used, and no match leaves selectedGroup
            // null.
            ArrayList groupRows = g6.l_2.T(ApiUtils.toJsonObjectList(groupsData),
                    ApiUtils.toJsonObjectList(groupSelection.value));
            Object matchingGroup = null;
            int groupCount = groupRows.size();
            int groupIndex = 0;
            while (groupIndex < groupCount) {
                Object groupRow = groupRows.get(groupIndex);
                groupIndex++;
                if (u6.j_2.b(ApiUtils.getId((JSONObject) groupRow), (String) groupId.getValue())) {
                    matchingGroup = groupRow;
                    break;
                }
            }
            JSONObject selectedGroup = (JSONObject) matchingGroup;
            // busy covers both a pending operation started from this dialog and the app-wide busy
            // flag.
            boolean busy = (String) pendingOperation.getValue() != null || state.busy;
            boolean canSubmit;
            // Order of checks: a blocking reason always disables submission. A pending operation
            // enables it so it can be resolved. Otherwise invalid limit or expiry, an active
            // submit, a missing version when editing, or a missing name or key policy when
            // creating all disable it, and then the deployment rules decide.
            if (reason == null) {
                if ((String) pendingOperation.getValue() == null) {
                    if (invalidLimit || invalidExpiry || (Boolean) submitting.getValue()
                            || !(key != null ? ApiUtils.getVersion(key) != null
                            : !c7.i_2.a0((String) keyName.getValue())
                            && hasKeyPolicy(state.getResource("keyPolicy")))) {
                        canSubmit = false;
                    } else {
                        boolean deploymentsValid;
                        // With a group chosen, submission needs that group to be found and to list
                        // at least one deployment id. The individual deployment selection is not
                        // consulted in that case.
                        if (((String) groupId.getValue()).length() > 0) {
                            if (selectedGroup != null) {
                                JSONArray groupDeployments = selectedGroup.optJSONArray("deploymentIds");
                                if ((groupDeployments != null ? groupDeployments.length() : 0) > 0) {
                                    deploymentsValid = true;
                                } else {
                                    deploymentsValid = false;
                                }
                            } else {
                                deploymentsValid = false;
                            }
                        } else if (optionsUsable) {
                            List chosen = (List) selectedDeployments.getValue();
                            int chosenCount = chosen.size();
                            boolean allAllowed = false;
                            // Without a group, 1 to 100 deployments must be chosen. Each one must
                            // already be on the key or appear in the approved online options. For
                            // example, 101 ids, or any id missing from both, leaves the form
                            // unsubmittable.
                            if (1 <= chosenCount && chosenCount < 101) {
                                allAllowed = true;
                                for (String deploymentId : (List<String>) chosen) {
                                    if (!currentDeployments.contains(deploymentId)) {
                                        boolean found = false;
                                        int optionCount = deploymentOptions.size();
                                        int optionIndex = 0;
                                        while (optionIndex < optionCount) {
                                            Object option = deploymentOptions.get(optionIndex);
                                            optionIndex++;
                                            if (u6.j_2.b(ApiUtils.getId((JSONObject) option), deploymentId)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (!found) {
                                            allAllowed = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            deploymentsValid = allAllowed;
                        } else {
                            deploymentsValid = false;
                        }
                        canSubmit = deploymentsValid;
                    }
                } else {
                    canSubmit = true;
                }
            } else {
                canSubmit = false;
            }
            String title = key == null ? "\u521b\u5efa API \u5bc6\u94a5" : "\u7f16\u8f91\u5bc6\u94a5\u6388\u6743";
            // Every holder and input the submit action captures is checked here, so ApiKeyUpsert
            // is rebuilt whenever any of them changes and never submits stale values.
            boolean formChanged = composer.f(pendingOperation) | composer.f(groupId) | composer.f(selectedDeployments)
                    | composer.h(key) | composer.f(requestId) | composer.f(pointsLimit) | composer.f(initialLimit)
                    | composer.g(customExpiry) | composer.f(expiryText) | composer.f(expiryOption)
                    | composer.f(submitting) | composer.f(keyName);
            boolean actionsChanged;
            if (actionsDirty != 256 && ((fullDirty & 0x200) == 0 || !composer.h(actions))) {
                actionsChanged = false;
            } else {
                actionsChanged = true;
            }
            boolean submitChanged = formChanged | actionsChanged;
            Object submit = composer.Q();
            if (submitChanged || submit == empty) {
                ApiKeyUpsert form = new ApiKeyUpsert(key, requestId, initialLimit, actions, pendingOperation, groupId,
                        selectedDeployments, pointsLimit, customExpiry, expiryText, expiryOption, submitting, keyName);
                composer.o0(form);
                submit = form;
            }
            // The flags pack state's bits and onDismiss's bits (shifted down by 6) into the
            // dialog's own parameter positions. 224 marks its three trailing optional arguments as
            // defaulted.
            AgentHistoryScreen.ActionDialog(title, state, onDismiss, canSubmit, (t6.a_2) submit, null, false, null,
                    e1.k_2.d(-1040404551,
                    new ModelAuthDialog(key, busy, keyName, expiryOption, submitting, customExpiry, invalidExpiry,
                    expiryText, reason, state, actions, pointsLimit, invalidLimit, selectedGroup, groups, accessible,
                    supply, deploymentOptions, pendingOperation, groupId, selectedDeployments, currentDeployments),
                    composer), composer, fullDirty & 0x70 | 0x6000000 | fullDirty >> 6 & 0x380, 224);
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            // The restart lambda receives the resolved reason. A defaulted reason was already set
            // to null, so the defaults flag yields the same value.
            restartScope.d = new RecommendJsonParser(key, state, actions, reason, onDismiss, changed, defaults);
        }
    }

    /**
     * Key list screen with its dialogs. The list, the create dialog, the edit dialog and the pause
     * and revoke confirmations are composed in that order. Each dialog appears only while its
     * holder (creatingKey, editingKeyJson, pausingKey, revokingKey) is set, and the pause, edit
     * and revoke dialogs check the chosen key against the latest keys resource.
     */
    public static final void ApiKeysSection(MobileState state, ApiClient actions, t6.a_2 onAdd, w0.r_2 composer,
            int changed) {
        try {
            // The key filter and its draft are kept per signed-in account: another account starts
            // with an empty filter.
            String sessionId = state.account != null ? AgentScreensKt.getId(state.account) : null;
            composer.f0(986571876);
            int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.f(actions) ? 32 : 16)
                    | (composer.h(onAdd) ? 256 : 128);
            if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
                Object[] filterKeys = {sessionId};
                Object filterInit = composer.Q();
                w0.u0_2 empty = w0.n_2.a;
                if (filterInit == empty) {
                    filterInit = new app.flow.StateFactory(21);
                    composer.o0(filterInit);
                }
                w0.z0_2 keyFilter = (w0.z0_2) f1.l_2.e(filterKeys, (t6.a_2) filterInit, composer, 48);
                Object[] draftKeys = {sessionId};
                Object draftInit = composer.Q();
                if (draftInit == empty) {
                    draftInit = new DefaultValueSupplier(2);
                    composer.o0(draftInit);
                }
                w0.z0_2 filterDraft = (w0.z0_2) f1.l_2.e(draftKeys, (t6.a_2) draftInit, composer, 48);
                String filterValue = (String) keyFilter.getValue();
                // The filter coroutine is rebuilt when either filter holder, the state or actions
                // changes. It runs again whenever the applied filter text or the session id
                // changes.
                boolean filterChanged = composer.f(filterDraft) | composer.f(keyFilter) | composer.h(state);
                int actionsDirty = dirty & 0x70;
                boolean filterEffectChanged = filterChanged | actionsDirty == 32;
                Object filterEffect = composer.Q();
                if (filterEffectChanged || filterEffect == empty) {
                    filterEffect = new ModelPageEffects(state, actions, keyFilter, filterDraft, null);
                    composer.o0(filterEffect);
                }
                w0.b_2.g(filterValue, sessionId, (t6.e_2) filterEffect, composer);
                Object[] createKeys = new Object[0];
                Object createInit = composer.Q();
                if (createInit == empty) {
                    createInit = new DefaultValueSupplier(3);
                    composer.o0(createInit);
                }
                w0.z0_2 creatingKey = (w0.z0_2) f1.l_2.e(createKeys, (t6.a_2) createInit, composer, 48);
                Object[] editKeys = new Object[0];
                Object editInit = composer.Q();
                if (editInit == empty) {
                    editInit = new DefaultValueSupplier(4);
                    composer.o0(editInit);
                }
                w0.z0_2 editingKeyJson = (w0.z0_2) f1.l_2.e(editKeys, (t6.a_2) editInit, composer, 48);
                // The edited key is kept as a JSON string and parsed into a JSONObject only when
                // that string changes. The JSONObject constructor throws JSONException for
                // malformed text, which the catch below rethrows.
                boolean editingChanged = composer.f((String) editingKeyJson.getValue());
                Object editingValue = composer.Q();
                if (editingChanged || editingValue == empty) {
                    String editingJson = (String) editingKeyJson.getValue();
                    if (editingJson != null) {
                        editingValue = new JSONObject(editingJson);
                    } else {
                        editingValue = null;
                    }
                    composer.o0(editingValue);
                }
                JSONObject editingKey = (JSONObject) editingValue;
                Object pausingInit = composer.Q();
                if (pausingInit == empty) {
                    pausingInit = w0.b_2.u(null);
                    composer.o0(pausingInit);
                }
                w0.z0_2 pausingKey = (w0.z0_2) pausingInit;
                Object revokingInit = composer.Q();
                if (revokingInit == empty) {
                    revokingInit = w0.b_2.u(null);
                    composer.o0(revokingInit);
                }
                w0.z0_2 revokingKey = (w0.z0_2) revokingInit;
                JSONObject account = state.account;
                String accountId = account != null ? ApiUtils.getId(account) : null;
                Edition edition = state.edition;
                boolean accountChanged = composer.h(state) | actionsDirty == 32;
                Object accountEffect = composer.Q();
                // PermissionSyncTask is rebuilt when the state or actions changes and rerun
                // whenever the account id or edition changes.
                if (accountChanged || accountEffect == empty) {
                    accountEffect = new PermissionSyncTask(state, actions, null, 1);
                    composer.o0(accountEffect);
                }
                w0.b_2.g(accountId, edition, (t6.e_2) accountEffect, composer);
                RemoteData keys = state.getResource("keys");
                Object keysData = keys.value;
                boolean policyReady = hasKeyPolicy(state.getResource("keyPolicy"));
                boolean refreshChanged = actionsDirty == 32 | composer.f(filterDraft);
                Object refreshInit = composer.Q();
                if (refreshChanged || refreshInit == empty) {
                    refreshInit = new ActionHandler3(actions, filterDraft, 9);
                    composer.o0(refreshInit);
                }
                t6.a_2 refreshKeys = (t6.a_2) refreshInit;
                // The column is tagged "screen-keys". Without an account it gets no refresh
                // callback.
                RefreshScreens.RefreshableColumn(androidx.compose.ui.platform.a_2.a(i1.o_2.a, "screen-keys"),
                        keys.loading, !state.hasAccount() ? null : refreshKeys,
                        e1.k_2.d(-1293873899,
                        new HomeScreenContent(state, keyFilter, keys, policyReady, actions, filterDraft, creatingKey,
                        onAdd, editingKeyJson, pausingKey, revokingKey), composer), composer, 3078, 0);
                if ((Boolean) creatingKey.getValue()) {
                    composer.e0(-1092050309);
                    boolean createChanged = composer.f(creatingKey);
                    Object closeCreate = composer.Q();
                    if (createChanged || closeCreate == empty) {
                        closeCreate = new DefaultValueSetter(creatingKey, 6);
                        composer.o0(closeCreate);
                    }
                    t6.a_2 dismissCreate = (t6.a_2) closeCreate;
                    int shifted = dirty << 3;
                    // Defaults 8 marks blockedReason as defaulted, so the create dialog opens with
                    // a null reason. The key argument is marked as unchanged via the 6 bits, since
                    // it is the constant null.
                    ApiKeyEditor(null, state, actions, null, dismissCreate, composer, shifted & 0x70 | 6 | shifted & 0x380, 8);
                } else {
                    composer.e0(483016862);
                }
                composer.q(false);
                if (editingKey != null) {
                    composer.e0(506263576);
                    // The key being edited is looked up again by id in the latest keys list, and
                    // the first match becomes currentKey. No match leaves it null.
                    Iterator keyIterator = ApiUtils.toJsonObjectList(keysData).iterator();
                    Object current;
                    do {
                        if (!keyIterator.hasNext()) {
                            current = null;
                            break;
                        }
                        current = keyIterator.next();
                    } while (!u6.j_2.b(ApiUtils.getId((JSONObject) current), ApiUtils.getId(editingKey)));
                    JSONObject currentKey = (JSONObject) current;
                    // The blocking reason is chosen in order: keys still loading; then, if the
                    // keys failed or have no data, a refresh prompt; then a missing key, a system
                    // key, and a version that differs from the draft. Only when all checks pass is
                    // the reason null, allowing submission.
                    String editReason = keys.loading ? "\u6b63\u5728\u6838\u5bf9\u5bc6\u94a5\u72b6\u6001\u3002"
                            : keys.error == null && keysData != null
                            ? currentKey == null
                            ? "\u539f\u5bc6\u94a5\u5df2\u4e0d\u53ef\u7528\uff0c\u4e0d\u80fd\u63d0\u4ea4\u6b64\u8349\u7a3f\u3002"
                            : isSystemKey(currentKey)
                            ? "\u7cfb\u7edf\u5bc6\u94a5\u7531\u5e73\u53f0\u7ba1\u7406\uff0c\u4e0d\u80fd\u4fee\u6539\u6388\u6743\u6216\u9650\u989d\u3002"
                            : !u6.j_2.b(ApiUtils.getVersion(currentKey), ApiUtils.getVersion(editingKey))
                            ? "\u5bc6\u94a5\u5df2\u66f4\u65b0\u3002\u8bf7\u53d6\u6d88\u5e76\u91cd\u65b0\u6253\u5f00\u7f16\u8f91\uff0c\u907f\u514d\u8986\u76d6\u65b0\u7684\u6388\u6743\u6216\u9650\u989d\u3002"
                            : null
                            : "\u672a\u80fd\u6838\u5bf9\u5bc6\u94a5\u72b6\u6001\uff0c\u8bf7\u5237\u65b0\u5bc6\u94a5\u5217\u8868\u3002";
                    composer.c0(668652980, ApiUtils.getId(editingKey));
                    boolean editChanged = composer.f(editingKeyJson);
                    Object closeEdit = composer.Q();
                    if (editChanged || closeEdit == empty) {
                        closeEdit = new DefaultValueSetter(editingKeyJson, 7);
                        composer.o0(closeEdit);
                    }
                    // The shifted dirty bits place state and actions in the editor's second and
                    // third parameter slots. Key and reason are left for the editor to compare
                    // itself.
                    ApiKeyEditor(editingKey, state, actions, editReason, (t6.a_2) closeEdit, composer, dirty << 3 & 0x3f0, 0);
                    composer.q(false);
                    composer.q(false);
                } else {
                    composer.e0(506263575);
                    composer.q(false);
                }
                JSONObject pauseRow = (JSONObject) pausingKey.getValue();
                if (pauseRow == null) {
                    composer.e0(507003204);
                    composer.q(false);
                } else {
                    composer.e0(507003205);
                    boolean pauseIdChanged = composer.f(ApiUtils.getId(pauseRow));
                    Object pauseOperation = composer.Q();
                    if (pauseIdChanged || pauseOperation == empty) {
                        // A fresh operation id is generated only when the chosen key's id changes.
                        // Retrying the same pause dialog therefore reuses one id, and a different
                        // key gets a new one.
                        pauseOperation = UUID.randomUUID().toString();
                        composer.o0(pauseOperation);
                    }
                    String pauseOperationId = (String) pauseOperation;
                    boolean paused = pauseRow.optBoolean("paused", false);
                    // The dialog toggles the key's current state: an unpaused key is offered a
                    // pause, and a paused key is offered a resume with pause=false.
                    boolean pause = !paused;
                    String pauseTitle = !paused ? "\u6682\u505c\u5bc6\u94a5" : "\u6062\u590d\u5bc6\u94a5";
                    Object closePause = composer.Q();
                    if (closePause == empty) {
                        closePause = new DefaultValueSetter(pausingKey, 8);
                        composer.o0(closePause);
                    }
                    t6.a_2 dismissPause = (t6.a_2) closePause;
                    // Pausing needs a version on the chosen row, and matchesKey must find the id
                    // in the loaded keys as a non-system key.
                    boolean canPause = ApiUtils.getVersion(pauseRow) != null && matchesKey(keys, ApiUtils.getId(pauseRow));
                    boolean pauseChanged = actionsDirty == 32 | composer.h(pauseRow) | composer.g(pause)
                            | composer.f(pauseOperationId);
                    Object confirmPause = composer.Q();
                    if (pauseChanged || confirmPause == empty) {
                        // WorkItem receives the row, the operation id and the target pause value.
                        // It is rebuilt when any of these or actions changes, so confirming always
                        // applies the value shown in the title.
                        WorkItem pauseAction = new WorkItem(0, actions, pauseRow, pauseOperationId, pause);
                        composer.o0(pauseAction);
                        confirmPause = pauseAction;
                    }
                    AgentHistoryScreen.ActionDialog(pauseTitle, state, dismissPause, canPause, (t6.a_2) confirmPause, null,
                            false, null, e1.k_2.d(129671915, new KeyPauseBody(pause, pauseRow, 0), composer), composer,
                            dirty << 3 & 0x70 | 0x6000180, 224);
                    composer.q(false);
                }
                JSONObject revokeRow = (JSONObject) revokingKey.getValue();
                if (revokeRow == null) {
                    composer.e0(507643726);
                    composer.q(false);
                } else {
                    composer.e0(507643727);
                    boolean revokeIdChanged = composer.f(ApiUtils.getId(revokeRow));
                    Object revokeOperation = composer.Q();
                    if (revokeIdChanged || revokeOperation == empty) {
                        // Same rule as for pause: one operation id per chosen key id, kept across
                        // recompositions of the same revoke dialog.
                        revokeOperation = UUID.randomUUID().toString();
                        composer.o0(revokeOperation);
                    }
                    String revokeOperationId = (String) revokeOperation;
                    Object closeRevoke = composer.Q();
                    if (closeRevoke == empty) {
                        closeRevoke = new DefaultValueSetter(revokingKey, 10);
                        composer.o0(closeRevoke);
                    }
                    t6.a_2 dismissRevoke = (t6.a_2) closeRevoke;
                    // Unlike pause, revoking needs no version, only a loaded, non-system key with
                    // a matching id.
                    boolean canRevoke = matchesKey(keys, ApiUtils.getId(revokeRow));
                    boolean actionsChanged = actionsDirty == 32;
                    boolean revokeChanged = composer.h(revokeRow) | actionsChanged | composer.f(revokeOperationId);
                    Object confirmRevoke = composer.Q();
                    if (revokeChanged || confirmRevoke == empty) {
                        confirmRevoke = new DeleteAction(actions, revokeRow, revokeOperationId, 1);
                        composer.o0(confirmRevoke);
                    }
                    AgentHistoryScreen.ActionDialog("\u64a4\u9500 API \u5bc6\u94a5", state, dismissRevoke, canRevoke,
                            (t6.a_2) confirmRevoke, null, false, null,
                            e1.k_2.d(-856910774, new DetailPanelRenderer(revokeRow, 2), composer), composer,
                            dirty << 3 & 0x70 | 0x6000186, 224);
                    composer.q(false);
                }
            } else {
                composer.Y();
            }
            w0.t1_2 restartScope = composer.u();
            if (restartScope != null) {
                restartScope.d = new PanelContentLambda2(state, actions, onAdd, changed, 1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns true only when the keys resource is neither loading nor failed, and one of its rows
     * has the given id and is not a system key. A null id matches only a row whose getId is also
     * null.
     */
    public static final boolean matchesKey(RemoteData keys, String keyId) {
        if (!keys.loading && keys.error == null) {
            List rows = ApiUtils.toJsonObjectList(keys.value);
            if (!rows.isEmpty()) {
                for (JSONObject row : (List<JSONObject>) rows) {
                    if (u6.j_2.b(ApiUtils.getId(row), keyId) && !isSystemKey(row)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The loading and error parts are independent, so a resource that is loading and holds an
     * error shows both the progress bar and the error text.
     */
    public static final void StatusMessage(RemoteData resource, w0.r_2 composer, int changed) {
        composer.f0(-991361922);
        int dirty = changed | (composer.h(resource) ? 4 : 2);
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            if (resource.loading) {
                composer.e0(-1467819983);
                // The progress indicator fills the full width, with the loading text shown below
                // it.
                s0.w5_2.b(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                s0.n9.b("\u6b63\u5728\u83b7\u53d6\u670d\u52a1\u6570\u636e\u2026", null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).l, composer, 6, 0, 131070);
            } else {
                composer.e0(-1479851548);
            }
            composer.q(false);
            String error = resource.error;
            if (error == null) {
                composer.e0(-1467690838);
            } else {
                composer.e0(-1467690837);
                // The error text takes the color read from s0.y0_2.a's theme value.
                s0.n9.b(error, null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262138);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PanelContentLambda2(resource, changed, 1);
        }
    }

    /**
     * Shows the model as a clickable card. onClose is called when the card is clicked.
     */
    public static final void ModelSheetScaffold(JSONObject model, boolean selected, t6.a_2 onClose, t6.a_2 onAction,
            w0.r_2 composer, int changed) {
        composer.f0(-1077945384);
        int dirty = changed | (composer.h(model) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128) | (composer.h(onAction) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            // onClose is moved into the click slot (dirty >> 6 & 0xe). onAction and selected go
            // only to the card content, so an action inside the card goes to onAction rather than
            // onClose.
            s0.o_2.n(onClose, null, false, null, s0.o_2.z(p1.r_2.c, composer), null, null,
                    e1.k_2.d(1078891279, new ProviderComposable(model, selected, onAction, 1), composer), composer,
                    dirty >> 6 & 0xe | 0x6000000, 238);
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ChatSectionLambda(model, selected, onClose, onAction, changed);
        }
    }

    /**
     * Read-only model sheet with sections for the basic fields, kind and online state, capacity
     * limits, billing multipliers and an optional description. The limits and description handling
     * below decide what text is shown for missing or malformed values.
     */
    public static final void ModelDetailInfo(JSONObject model, w0.r_2 composer, int changed) {
        composer.f0(-1975431633);
        int dirty = changed | (composer.h(model) ? 4 : 2);
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            s0.n9.b("\u57fa\u672c\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
            composer.e0(-14246495);
            for (f6.g_2 field : (List<f6.g_2>) g6.k_2.z(new f6.g_2[]{new f6.g_2("model", "\u6a21\u578b"),
                    new f6.g_2("vendor", "\u5382\u5546"), new f6.g_2("status", "\u72b6\u6001")})) {
                String fieldKey = (String) field.a;
                // The status field is read with its own default and mapped through statusLabel.
                // Model and vendor fall back to a dash.
                ApiUtils.LabelValueRow((String) field.b,
                        u6.j_2.b(fieldKey, "status") ? statusLabel(ApiUtils.getString(fieldKey, "\u5f85\u83b7\u53d6", model))
                        : ApiUtils.getString(fieldKey, "\u2014", model), composer, 0);
            }
            composer.q(false);
            // The image and audio kinds get their own labels, and every other value from modelKind
            // shares the text-model label.
            String kind = modelKind(model);
            ApiUtils.LabelValueRow("\u6a21\u578b\u7c7b\u578b",
                    kind.equals("image") ? "\u56fe\u7247\u6a21\u578b"
                    : kind.equals("audio") ? "\u8bed\u97f3\u6a21\u578b" : "\u6587\u672c\u6a21\u578b", composer, 6);
            ApiUtils.LabelValueRow("\u5728\u7ebf\u72b6\u6001",
                    model.optBoolean("online", false) ? "\u5728\u7ebf" : "\u79bb\u7ebf", composer, 6);
            s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
            s0.n9.b("\u80fd\u529b\u4e0e\u9650\u5236", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
            composer.e0(-14229694);
            Iterator limits = g6.k_2.z(new f6.g_2[]{new f6.g_2("contextLength", "\u4e0a\u4e0b\u6587\u957f\u5ea6"),
                    new f6.g_2("concurrencyLimit", "\u5e76\u53d1\u4e0a\u9650"),
                    new f6.g_2("waitingLimit", "\u7b49\u5f85\u4e0a\u9650")}).iterator();
            String description;
            while (true) {
                boolean hasNext = limits.hasNext();
                // description is reset on every pass, so after the loop it is null whatever the
                // limits held, and only the real description read below can set it.
                description = null;
                if (!hasNext) {
                    break;
                }
                f6.g_2 limit = (f6.g_2) limits.next();
                String limitKey = (String) limit.a;
                String limitLabel = (String) limit.b;
                boolean isContext = u6.j_2.b(limitKey, "contextLength");
                String display = "0";
                if (isContext) {
                    String raw = ApiUtils.getString(limitKey, "", model);
                    // A value that c7.o_2.F returns as null, or a negative value, leaves the
                    // display at "0".
                    BigDecimal amount = c7.o_2.F(raw);
                    if (amount != null) {
                        if (amount.signum() < 0) {
                            amount = null;
                        }
                        if (amount != null) {
                            // Context length is shown in K below one million tokens, in M from there on.
                            boolean millions;
                            if (amount.compareTo(new BigDecimal("1000000")) >= 0) {
                                millions = true;
                            } else {
                                millions = false;
                            }
                            // Shifts the decimal point by 6 for millions or by 3 for thousands.
                            // For example, 128000 becomes "128" + "K" and 1500000 becomes "1.5" +
                            // "M". The text and suffix are passed to b.n_2.B.
                            BigDecimal scaled = amount.movePointLeft(millions ? 6 : 3);
                            // A zero amount is replaced by a plain zero with scale 0 so the text
                            // is "0" and not a form with trailing zeros.
                            display = b.n_2.B((scaled.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                                    : scaled.stripTrailingZeros()).toPlainString(), millions ? "M" : "K");
                        }
                    }
                } else {
                    // Concurrency and waiting limits are shown exactly as stored, defaulting to
                    // "0".
                    display = ApiUtils.getString(limitKey, "0", model);
                }
                ApiUtils.LabelValueRow(limitLabel, display, composer, 0);
            }
            composer.q(false);
            s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
            w0.r2_2 typography = s0.aa.a;
            s0.n9.b("\u8ba1\u8d39\u500d\u7387", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((s0.z9) composer.j(typography)).h, composer, 6, 0, 131070);
            // Passes only the model's own dirty bits and defaults the last parameter (flag 2).
            AgentHistoryScreen.MultiplierTable(model, false, composer, dirty & 0xe, 2);
            String rawDescription = ApiUtils.getString("description", "", model);
            // The description section is added only when c7.i_2.a0 does not flag the text.
            if (!c7.i_2.a0(rawDescription)) {
                description = rawDescription;
            }
            if (description == null) {
                composer.e0(-440799291);
                composer.q(false);
            } else {
                composer.e0(-440799290);
                s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
                s0.n9.b("\u6a21\u578b\u8bf4\u660e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((s0.z9) composer.j(typography)).h, composer, 6, 0, 131070);
                s0.n9.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = (t6.e_2) (restartComposer, ignored) -> {
                ModelDetailInfo(model, (w0.r_2) restartComposer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            };
        }
    }

    /**
     * The icon box is 40 units square and holds a 28-unit image chosen by vendorIcon. The vendor
     * field, or "Acme" when it is missing, is passed as the image's description text.
     */
    public static final void VendorHeader(JSONObject model, w0.r_2 composer, int changed) {
        composer.f0(52732960);
        int dirty = (composer.h(model) ? 4 : 2) | changed;
        if (composer.V(dirty & 1, (dirty & 3) != 2)) {
            i1.o_2 baseModifier = i1.o_2.a;
            i1.r_2 boxModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 40);
            f2.p0 boxPolicy = u.n_2.d(i1.c_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            w0.o1_2 localMap = composer.l();
            i1.r_2 materialized = i1.a_2.c(boxModifier, composer);
            h2.k_2.f.getClass();
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(boxPolicy, h2.j_2.f, composer);
            w0.b_2.y(localMap, h2.j_2.e, composer);
            h2.h_2 setHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), compositeKeyHash)) {
                b.n_2.w(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            w0.b_2.y(materialized, h2.j_2.d, composer);
            y7.g_2.a(a.a_2.m(vendorIcon(model), 0, composer), ApiUtils.getString("vendor", "Acme", model),
                    androidx.compose.foundation.layout.d_2.o(baseModifier, 28), null, f2.j_2.a, 0.0F, composer, 24960, 104);
            composer.q(true);
        } else {
            composer.Y();
        }
        w0.t1_2 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = (t6.e_2) (restartComposer, ignored) -> {
                VendorHeader(model, (w0.r_2) restartComposer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            };
        }
    }

    /**
     * True only when the policy resource is loaded without error and its object has keyIdFence
     * checked against Boolean.TRUE and plaintextReplay checked against Boolean.FALSE. opt returns
     * null for a missing field, so an absent or string-valued flag fails the check. ApiKeyEditor
     * requires this before a new key can be created.
     */
    public static final boolean hasKeyPolicy(RemoteData policy) {
        if (!policy.loading && policy.error == null) {
            JSONObject value = policy.asJsonObject();
            if (value != null && u6.j_2.b(value.opt("keyIdFence"), Boolean.TRUE)
                    && u6.j_2.b(value.opt("plaintextReplay"), Boolean.FALSE)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches aliases case-insensitively in the root locale and maps each group to one canonical
     * spelling. Anything else comes back exactly as given, original case included.
     */
    public static final String canonicalVendor(String vendor) {
        String lower = vendor.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "qwen":
            case "\u5343\u95ee":
            case "\u901a\u4e49\u5343\u95ee":
                return "Qwen";
            case "glm":
            case "zhipu":
            case "chatglm":
            case "\u667a\u8c31":
                return "GLM";
            default:
                return vendor;
        }
    }

    /**
     * Parses "uuuu-MM-dd HH:mm" in the device's default zone and returns the instant only when it
     * is strictly after now. Input that fails to parse, or that falls in a clock gap, yields null.
     */
    public static Instant parseFutureInstant(String text, Instant now) {
        ZoneId zone = ZoneId.systemDefault();
        try {
            // The text passes through c7.i_2.o0 before parsing. Any DateTimeParseException is
            // caught below rather than propagated.
            LocalDateTime time = LocalDateTime.parse(c7.i_2.o0(text).toString(), dateTimeFormat);
            // In a daylight-saving gap this list is empty. In an overlap it holds two offsets, and
            // g6.l_2.L decides which one is used.
            List<ZoneOffset> validOffsets = zone.getRules().getValidOffsets(time);
            ZoneOffset offset = (ZoneOffset) g6.l_2.L(validOffsets);
            if (offset != null) {
                Instant instant = time.toInstant(offset);
                if (instant != null && instant.isAfter(now)) {
                    return instant;
                }
            }
        } catch (DateTimeParseException ignored) {
            // Unparseable input counts as no valid expiry.
        }
        return null;
    }

    public static final boolean isSystemKey(JSONObject key) {
        // A key counts as system-managed only when "systemKind" is present with a non-null JSON
        // value. A field present with JSON null does not count.
        return key.has("systemKind") && !key.isNull("systemKind");
    }

    public static final String modelKind(JSONObject row) {
        String modelType = ApiUtils.getString("modelType", "", row);
        int hashCode = modelType.hashCode();
        // The hash comparisons are each followed by equals, so only the exact strings "image",
        // "audio" and "asr" match. "asr" is reported as "audio", and any other value, including an
        // empty one, falls through to "text".
        if (hashCode != 96896) {
            if (hashCode != 93166550) {
                if (hashCode == 100313435 && modelType.equals("image")) {
                    return "image";
                }
            } else if (modelType.equals("audio")) {
                return "audio";
            }
        } else if (modelType.equals("asr")) {
            return "audio";
        }
        return "text";
    }

    public static final String supplySource(JSONObject row) {
        String raw = ApiUtils.getString("supplySource", "", row);
        // An explicit supplySource is used only when it is one of the three known values. Anything
        // else is derived from the provider type and node fields.
        if (!h5.f_2.y(new String[]{"workstation", "hosted-api", "commercial-server"}).contains(raw)) {
            raw = null;
        }
        if (raw == null) {
            // A "charity" provider always maps to "commercial-server". A non-paid provider with
            // either node field set (not flagged by c7.i_2.a0) maps to "workstation". Everything
            // else, including every "paid" provider, maps to "hosted-api".
            if (u6.j_2.b(ApiUtils.getString("providerType", "", row), "charity")) {
                return "commercial-server";
            }
            if (!u6.j_2.b(ApiUtils.getString("providerType", "", row), "paid")
                    && (!c7.i_2.a0(ApiUtils.getString("node_id", "", row))
                    || !c7.i_2.a0(ApiUtils.getString("nodeId", "", row)))) {
                return "workstation";
            }
            return "hosted-api";
        }
        return raw;
    }

    public static final String statusLabel(String status) {
        // Four known status codes get their own labels. Any other code gets the shared fallback
        // label returned after the switch.
        switch (status) {
            case "pending":
                return "待审核";
            case "rejected":
                return "已拒绝";
            case "disabled":
                return "已停用";
            case "approved":
                return "已通过";
            default:
                break;
        }
        return "待确认";
    }

    public static final int vendorIcon(JSONObject row) {
        // Each of the three vendor fields is mapped to an icon in order: vendor, then the English
        // name, then the Chinese name.
        Iterable fields = g6.k_2.z(new String[]{"vendor", "vendorNameEn", "vendorNameZh"});
        ArrayList icons = new ArrayList<>(g6.m_2.C(fields));
        for (String field : (Iterable<String>) fields) {
            icons.add(Integer.valueOf(vendorIconRes(ApiUtils.getString(field, "", row))));
        }
        int iconCount = icons.size();
        int iconIndex = 0;
        Object match;
        do {
            if (iconIndex >= iconCount) {
                match = null;
                break;
            }
            match = icons.get(iconIndex);
            iconIndex++;
        } while (((Number) match).intValue() == R.drawable.alrevik_icon);
        Integer icon = (Integer) match;
        if (icon != null) {
            return icon;
        }
        return R.drawable.alrevik_icon;
    }

    public static final int vendorIconRes(String vendor) {
        // Lookup is exact after c7.i_2.o0 and root-locale lowercasing, so case differences match
        // but spelling variants not listed here get the default icon.
        String normalized = c7.i_2.o0(vendor).toString().toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "anthropic":
                return R.drawable.vendor_client_anthropic;
            case "bytedance":
                return R.drawable.vendor_client_bytedance;
            case "baichuan":
                return R.drawable.vendor_client_baichuan;
            case "stepfun":
                return R.drawable.vendor_client_stepfun;
            case "tencent":
                return R.drawable.vendor_client_hunyuan;
            case "claude":
                return R.drawable.vendor_client_anthropic;
            case "cohere":
                return R.drawable.vendor_client_cohere;
            case "doubao":
                return R.drawable.vendor_client_bytedance;
            case "gemini":
                return R.drawable.vendor_client_google;
            case "google":
                return R.drawable.vendor_client_google;
            case "openai":
                return R.drawable.vendor_client_openai;
            case "alibaba":
                return R.drawable.vendor_client_qwen;
            case "black forest labs":
                return R.drawable.vendor_client_bfl;
            case "zhipuai":
                return R.drawable.vendor_client_zai;
            case "moonshot":
                return R.drawable.vendor_client_moonshot;
            case "microsoft":
                return R.drawable.vendor_client_microsoft;
            case "hy":
                return R.drawable.vendor_client_hunyuan;
            case "yi":
                return R.drawable.vendor_client_yi;
            case "bfl":
                return R.drawable.vendor_client_bfl;
            case "glm":
                return R.drawable.vendor_client_zai;
            case "\u5343\u95ee":
                return R.drawable.vendor_client_qwen;
            case "\u5feb\u624b":
                return R.drawable.vendor_client_kuaishou;
            case "\u5fae\u8f6f":
                return R.drawable.vendor_client_microsoft;
            case "\u667a\u8c31":
                return R.drawable.vendor_client_zai;
            case "\u6df7\u5143":
                return R.drawable.vendor_client_hunyuan;
            case "\u767e\u5ddd":
                return R.drawable.vendor_client_baichuan;
            case "\u767e\u5ea6":
                return R.drawable.vendor_client_baidu;
            case "\u8c46\u5305":
                return R.drawable.vendor_client_bytedance;
            case "\u8baf\u98de":
                return R.drawable.vendor_client_spark;
            case "grok":
                return R.drawable.vendor_client_grok;
            case "kimi":
                return R.drawable.vendor_client_moonshot;
            case "meta":
                return R.drawable.vendor_client_meta;
            case "qwen":
                return R.drawable.vendor_client_qwen;
            case "z.ai":
                return R.drawable.vendor_client_zai;
            case "01.ai":
                return R.drawable.vendor_client_yi;
            case "baidu":
                return R.drawable.vendor_client_baidu;
            case "spark":
                return R.drawable.vendor_client_spark;
            case "zhipu":
                return R.drawable.vendor_client_zai;
            case "deepseek":
                return R.drawable.vendor_client_deepseek;
            case "\u539f\u70b9\u661f\u8f89":
                return R.drawable.vendor_client_startlux;
            case "\u5b57\u8282\u8df3\u52a8":
                return R.drawable.vendor_client_bytedance;
            case "\u5feb\u624b\u79d1\u6280":
                return R.drawable.vendor_client_kuaishou;
            case "\u6708\u4e4b\u6697\u9762":
                return R.drawable.vendor_client_moonshot;
            case "\u667a\u8c31ai":
                return R.drawable.vendor_client_zai;
            case "\u667a\u8c31\u6e05\u8a00":
                return R.drawable.vendor_client_zai;
            case "\u6df1\u5ea6\u6c42\u7d22":
                return R.drawable.vendor_client_deepseek;
            case "\u767e\u5ddd\u667a\u80fd":
                return R.drawable.vendor_client_baichuan;
            case "\u79d1\u5927\u8baf\u98de":
                return R.drawable.vendor_client_spark;
            case "\u7a00\u5b87\u79d1\u6280":
                return R.drawable.vendor_client_minimax;
            case "\u817e\u8baf\u6df7\u5143":
                return R.drawable.vendor_client_hunyuan;
            case "mistral ai":
                // The two mistral spellings leave the switch here and share the return statement
                // after it.
                break;
            case "minimax":
                return R.drawable.vendor_client_minimax;
            case "mistral":
                break;
            case "\u8baf\u98de\u661f\u706b":
                return R.drawable.vendor_client_spark;
            case "\u901a\u4e49\u5343\u95ee":
                return R.drawable.vendor_client_qwen;
            case "kuaishou":
                return R.drawable.vendor_client_kuaishou;
            case "\u96f6\u4e00\u4e07\u7269":
                return R.drawable.vendor_client_yi;
            case "\u9636\u8dc3\u661f\u8fb0":
                return R.drawable.vendor_client_stepfun;
            case "\u963f\u91cc\u5df4\u5df4":
                return R.drawable.vendor_client_qwen;
            case "hunyuan":
                return R.drawable.vendor_client_hunyuan;
            case "startlux":
                return R.drawable.vendor_client_startlux;
            case "iflytek":
                return R.drawable.vendor_client_spark;
            case "tencent hunyuan":
                return R.drawable.vendor_client_hunyuan;
            case "google deepmind":
                return R.drawable.vendor_client_google;
            default:
                return R.drawable.alrevik_icon;
        }
        return R.drawable.vendor_client_mistral;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and never tested at run time. At the call sites T is inferred
        // as RuntimeException, so checked exceptions pass through without a throws clause.
        throw (T) thrown;
    }
}
