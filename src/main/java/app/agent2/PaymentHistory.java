/*
 * Builds the payment-history screen for points recharges or membership purchases.
 * PaymentHistoryScreen keeps the selected record id and passes it to showPayments. showPayments
 * holds the search, date-range, method and status filter state, turns it into a query map and
 * starts a fetch whenever that map changes. The stored records are shown only when the params they
 * were loaded with equal the current ones; they are then narrowed to the requested kind and
 * searched for the selected id. methodLabels and statusLabels decide which filter values reach the
 * query, and formatAmount, statusText and describe turn an order into display text.
 */
package app.agent2;

import android.app.Activity;
import android.view.Window;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.chat.SuspendAction;
import app.functions.SwitchFunction;
import common.ComposableRestart;
import kotlinx.coroutines.CoroutineScope;
import f6.Pair;
import i1.Modifier;
import payment.ui.ActivityLocals;
import payment.ui.RestartGroup;
import strings.TextJoin;
import t6.Function0;
import t6.Function1;
import t6.Function2;
import u6.Intrinsics;
import w0.MutableState;

public abstract class PaymentHistory {
    /**
     * Maps each accepted method key to its display label. Only keys present here are sent as the
     * "method" filter, and its values, after an all-methods entry, form the options in
     * MethodFilter.
     */
    public static final Object methodLabels = g6.t_2.G(new Pair("alipay", "支付宝"), new Pair("wechat", "微信支付"), new Pair("paypal", "PayPal"));
    /**
     * Insertion-ordered map from each of the four known statuses to its statusText label. Its keys
     * alone decide whether a status value is sent as the "status" filter.
     */
    public static final LinkedHashMap statusLabels;

    static {
        Iterable statuses = g6.k_2.z(new String[] {"pending", "success", "closed", "paid_needs_review"});
        int capacity = g6.u_2.B(g6.m_2.C(statuses));
        // Whatever capacity is computed from the status count, the map starts with room for at
        // least 16 entries.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object next : statuses) {
            // Each label is computed once here, so the map holds the statuses in the order of the
            // array above.
            linkedHashMap.put(next, statusText((String) next));
        }
        statusLabels = linkedHashMap;
    }

    /**
     * Renders the list or the detail of one record. Here i carries the caller's change bits,
     * membership picks the record kind, and a non-null selectedId switches the query to that id.
     * The results are drawn inside a refreshable screen built from PaymentPage.
     */
    public static final void showPayments(int i, ApiClient actions, MobileState state, String selectedId, t6.a_2 onRecovered, t6.c_2 onSelect, w0.r_2 composer, boolean membership) {
        String search = selectedId;
        Intrinsics.f("state", state);
        Intrinsics.f("actions", actions);
        Intrinsics.f("onRecovered", onRecovered);
        Intrinsics.f("onSelect", onSelect);
        composer.f0(-292322957);
        int dirty;
        // Each parameter's change bits are worked out only when the caller's mask leaves its slot
        // clear. For example, with i = 0 the state slot gets 4 when composer.h(state) is true and
        // 2 when it is false.
        if ((i & 6) == 0) {
            dirty = (composer.h(state) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 of i chooses whether actions is checked with composer.f or with composer.h.
            dirty |= ((i & 64) == 0 ? composer.f(actions) : composer.h(actions)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composer.g(membership) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composer.f(selectedId) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composer.h(onRecovered) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            dirty |= composer.h(onSelect) ? 131072 : 65536;
        }
        // When composer.V is false, the body is skipped and composer.Y is called instead.
        if (composer.V(dirty & 1, (dirty & 74899) != 74898)) {
            w0.u0_2 empty = w0.n_2.a;
            // All five filter states go through f1.l_2.e with the same {membership} key array.
            // Each one gets its own DefaultValueSupplier variant, which is cached in the composer
            // on the first pass.
            Object[] searchInputKeys = {membership};
            Object searchInputInit = composer.Q();
            if (searchInputInit == empty) {
                searchInputInit = new DefaultValueSupplier(7);
                composer.o0(searchInputInit);
            }
            MutableState searchInput = (MutableState) f1.l_2.e(searchInputKeys, (t6.a_2) searchInputInit, composer, 48);
            Object[] searchQueryKeys = {membership};
            Object searchQueryInit = composer.Q();
            if (searchQueryInit == empty) {
                searchQueryInit = new DefaultValueSupplier(8);
                composer.o0(searchQueryInit);
            }
            MutableState searchQuery = (MutableState) f1.l_2.e(searchQueryKeys, (t6.a_2) searchQueryInit, composer, 48);
            Object[] dateRangeKeys = {membership};
            Object dateRangeInit = composer.Q();
            if (dateRangeInit == empty) {
                dateRangeInit = new DefaultValueSupplier(9);
                composer.o0(dateRangeInit);
            }
            MutableState dateRange = (MutableState) f1.l_2.e(dateRangeKeys, (t6.a_2) dateRangeInit, composer, 48);
            Object[] methodKeys = {membership};
            Object methodInit = composer.Q();
            if (methodInit == empty) {
                methodInit = new DefaultValueSupplier(10);
                composer.o0(methodInit);
            }
            MutableState methodState = (MutableState) f1.l_2.e(methodKeys, (t6.a_2) methodInit, composer, 48);
            Object[] statusKeys = {membership};
            Object statusInit = composer.Q();
            if (statusInit == empty) {
                statusInit = new DefaultValueSupplier(5);
                composer.o0(statusInit);
            }
            MutableState statusState = (MutableState) f1.l_2.e(statusKeys, (t6.a_2) statusInit, composer, 48);
            n1.i_2 inputController = (n1.i_2) composer.j(i2.u1_2.i);
            // With a selected id, search keeps that id, so it is sent as q. Method and status
            // become "", which is a key of neither label map, so neither filter is sent.
            if (selectedId == null) {
                search = (String) searchQuery.getValue();
            }
            String method;
            if (selectedId == null) {
                method = (String) methodState.getValue();
            } else {
                method = "";
            }
            String status;
            if (selectedId == null) {
                status = (String) statusState.getValue();
            } else {
                status = "";
            }
            // From/to parameters come only from the unselected points view; membership history and
            // a selected record use g6.r_2.a instead.
            Map dateParams = selectedId == null && !membership ? PointsRecords.buildDateParams((String) dateRange.getValue()) : g6.r_2.a;
            Intrinsics.f("search", search);
            Intrinsics.f("method", method);
            Intrinsics.f("status", status);
            // The query always holds kind, page 1 and size 10. The q, method, status, from and to
            // entries are added only when they apply.
            h6.f_2 query = new h6.f_2(8);
            query.put("kind", membership ? "membership" : "points");
            query.put("page", String.valueOf(1));
            query.put("size", "10");
            String trimmed = c7.i_2.n0(200, c7.i_2.o0(search).toString());
            // A zero-length search result adds no q entry at all.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                query.put("q", trimmed);
            }
            // An empty or unknown method leaves the method filter off.
            if (((Map) methodLabels).containsKey(method)) {
                query.put("method", method);
            }
            if (statusLabels.containsKey(status)) {
                query.put("status", status);
            }
            // Only the from and to entries of the date parameters are copied; any other key in
            // dateParams is dropped.
            AbstractMap dateFilter = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) dateParams.entrySet()) {
                String key = (String) entry.getKey();
                if (!Intrinsics.b(key, "from") && !Intrinsics.b(key, "to")) {
                    continue;
                }
                dateFilter.put(entry.getKey(), entry.getValue());
            }
            query.putAll(dateFilter);
            // params is the single value used by the fetch effect, the refresh action and the
            // loaded-params comparison.
            h6.f_2 params = g6.u_2.A(query);
            boolean searchChanged = composer.h(inputController) | composer.f(searchQuery) | composer.f(searchInput);
            Object applySearch = composer.Q();
            // The search action is rebuilt when the input controller or either search state
            // changes.
            if (searchChanged || applySearch == empty) {
                applySearch = new SuspendAction(inputController, searchInput, searchQuery, 13);
                composer.o0(applySearch);
            }
            t6.a_2 onSearch = (t6.a_2) applySearch;
            Object loadedValue = composer.Q();
            // loadedParams starts as null and is handed to RecordsFetcher, so the first pass
            // always takes the placeholder branch below.
            if (loadedValue == empty) {
                loadedValue = w0.b_2.u(null);
                composer.o0(loadedValue);
            }
            MutableState loadedParams = (MutableState) loadedValue;
            // the stored records only count once they were loaded for the current params
            RemoteData records;
            if (Intrinsics.b((Map) loadedParams.getValue(), params)) {
                records = state.getResource("paymentHistory");
            } else {
                records = new RemoteData(null, true, null, false, null, 29);
            }
            // kind is read back from params, so it is "membership" or "points", and it filters the
            // records below.
            String kind = (String) g6.t_2.E("kind", params);
            int actionsBits = dirty & 112;
            // The fetch effect is rebuilt when actions changed, by the same bit test used for its
            // slot above, or when params changed. It is then passed together with params to
            // w0.b_2.h.
            boolean fetchChanged = (actionsBits == 32 || (dirty & 64) != 0 && composer.h(actions)) | composer.h(params);
            Object fetchEffect = composer.Q();
            if (fetchChanged || fetchEffect == empty) {
                fetchEffect = new RecordsFetcher(actions, params, loadedParams, null, 0);
                composer.o0(fetchEffect);
            }
            w0.b_2.h(params, (Function2) fetchEffect, composer);
            Iterable allRecords = ApiUtils.jsonObjects(records.value);
            ArrayList list = new ArrayList();
            for (Object next : allRecords) {
                JSONObject record = (JSONObject) next;
                // A record is kept only when c7.i_2.a0 is false for its id and its kind equals the
                // requested kind; the order of the response is kept.
                if (!c7.i_2.a0(ApiUtils.recordId(record)) && Intrinsics.b(ApiUtils.optString("kind", "", record), kind)) {
                    list.add(next);
                }
            }
            // Stays null unless a kept record's id equals selectedId; the first match wins.
            JSONObject selectedRecord = null;
            for (int index = 0; index < list.size(); index++) {
                Object candidate = list.get(index);
                if (Intrinsics.b(ApiUtils.recordId((JSONObject) candidate), selectedId)) {
                    selectedRecord = (JSONObject) candidate;
                    break;
                }
            }
            Object scopeValue = composer.Q();
            if (scopeValue == empty) {
                scopeValue = w0.b_2.m(composer);
                composer.o0(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // actions is already typed as ApiClient, so this is actions itself, or null when
            // actions is null.
            ApiClient typedActions = actions instanceof ApiClient ? actions : null;
            String title = membership ? "会员购买记录" : "充值记录";
            composer.c0(-1749434519, selectedId);
            Modifier screenModifier = androidx.compose.ui.platform.a_2.a(i1.o_2.a, "screen-payment-history");
            boolean loading = records.loading;
            // The refresh action uses the same change test as the fetch effect, so both follow the
            // same actions and params.
            boolean refreshChanged = (actionsBits == 32 || (dirty & 64) != 0 && composer.h(actions)) | composer.h(params);
            Object refresh = composer.Q();
            if (refreshChanged || refresh == empty) {
                refresh = new HistoryLoader2(actions, params, 0);
                composer.o0(refresh);
            }
            CommonWidgets.refreshableScreen(screenModifier, loading, (t6.a_2) refresh,
                    e1.k_2.d(110006031,
                    new PaymentPage(selectedId, title, records, actions, params, selectedRecord, membership, typedActions, state, scope, onRecovered, (w0.z0_2) methodState, list, (w0.z0_2) statusState, (w0.z0_2) dateRange, onSearch, (w0.z0_2) searchInput, inputController,
                    (w0.z0_2) searchQuery, onSelect), composer), composer, 3078, 0);
            composer.q(false);
        } else {
            composer.Y();
        }
        w0.t1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            // On restart the same arguments, including the original mask i, are replayed through
            // SwitchableContent.
            recomposeScope.d = new SwitchableContent(state, actions, membership, selectedId, onRecovered, onSelect, i);
        }
    }

    /**
     * Shows a method picker whose current label comes from methodLabels. The options are the
     * all-methods label followed by every methodLabels value in map order, and each choice goes
     * through MappedCallback around onSelect.
     */
    public static final void MethodFilter(String method, t6.c_2 onSelect, w0.r_2 composer, int i) {
        composer.f0(-457945094);
        int dirty = (composer.f(method) ? 4 : 2) | i | (composer.h(onSelect) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 19) != 18)) {
            Object labels = methodLabels;
            String label = (String) ((Map) labels).get(method);
            // An empty or unknown method shows the all-methods label.
            if (label == null) {
                label = "全部方式";
            }
            ArrayList options = g6.l_2.T(h5.d_2.o("全部方式"), (Iterable) ((Map) labels).values());
            Modifier modifier = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
            // The callback is rebuilt only when onSelect's change bits equal 32.
            boolean changed = (dirty & 112) == 32;
            Object callback = composer.Q();
            if (changed || callback == w0.n_2.a) {
                callback = new MappedCallback(onSelect, 1);
                composer.o0(callback);
            }
            SelectionComponents.OptionPicker(label, options, "payment-filter-method", (i1.r_2) modifier, null, (t6.c_2) callback, composer, 3456, 16);
        } else {
            composer.Y();
        }
        w0.t1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableRestart(i, 7, method, onSelect);
        }
    }

    /**
     * Draws one record by passing DialogPanels(record, membership) as the content of
     * SelectionComponents.ScaffoldContent.
     */
    public static final void RecordCard(JSONObject record, boolean membership, w0.r_2 composer, int i) {
        composer.f0(200010512);
        int dirty = (composer.h(record) ? 4 : 2) | i | (composer.g(membership) ? 32 : 16);
        if (composer.V(dirty & 1, (dirty & 19) != 18)) {
            SelectionComponents.ScaffoldContent(e1.k_2.d(1402895449, new DialogPanels(record, membership), composer), composer, 6);
        } else {
            composer.Y();
        }
        w0.t1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new RestartGroup(record, membership, i, 2);
        }
    }

    /**
     * Entry screen for points history: it sets up a window effect, keeps the selected record id,
     * reports selection changes through onBackChange, and calls showPayments with membership
     * false.
     */
    public static final void PaymentHistoryScreen(MobileState state, ApiClient actions, Function1 onBackChange, Function0 onRecovered, w0.r_2 composer, int i) {
        Intrinsics.f("state", state);
        Intrinsics.f("actions", actions);
        Intrinsics.f("onBackChange", onBackChange);
        Intrinsics.f("onRecovered", onRecovered);
        composer.f0(-1288812188);
        int dirty = (composer.h(state) ? 4 : 2) | i | (composer.f(actions) ? 32 : 16) | (composer.h(onRecovered) ? 2048 : 1024);
        if (composer.V(dirty & 1, (dirty & 1171) != 1170)) {
            Activity activity = (Activity) composer.j(ActivityLocals.localActivity);
            Window window;
            // Without an activity the window is null, and that null is still used as the effect
            // key below.
            if (activity != null) {
                window = activity.getWindow();
            } else {
                window = null;
            }
            boolean windowChanged = composer.h(window);
            Object windowEffect = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (windowChanged || windowEffect == empty) {
                windowEffect = new SwitchFunction(10, window);
                composer.o0(windowEffect);
            }
            w0.b_2.d(window, windowEffect, composer);
            Object[] keys = new Object[0];
            Object selectedInit = composer.Q();
            if (selectedInit == empty) {
                selectedInit = new DefaultValueSupplier(6);
                composer.o0(selectedInit);
            }
            // An empty key array means this selection state is never tied to any input.
            MutableState selectedState = (MutableState) f1.l_2.e(keys, (t6.a_2) selectedInit, composer, 48);
            String selectedValue = (String) selectedState.getValue();
            boolean changed = composer.f(selectedState);
            Object backEffect = composer.Q();
            if (changed || backEffect == empty) {
                backEffect = new DisposableEffectHandler(onBackChange, (w0.z0_2) selectedState, 1);
                composer.o0(backEffect);
            }
            // The back effect is keyed on the selected value, so it runs again each time the
            // selection changes.
            w0.b_2.d(selectedValue, backEffect, composer);
            String currentSelected = (String) selectedState.getValue();
            boolean changed2 = composer.f(selectedState);
            Object selectCallback = composer.Q();
            if (changed2 || selectCallback == empty) {
                selectCallback = new StateSetterCallback((w0.z0_2) selectedState, 5);
                composer.o0(selectCallback);
            }
            // The state bits (dirty & 14) and the actions bits (dirty & 112) pass through
            // unchanged, and 384 fixes the membership slot. onRecovered's bits move three places
            // left into showPayments' slot: 2048 becomes 16384 and 1024 becomes 8192.
            showPayments((dirty << 3) & 57344 | (dirty & 14 | 384 | dirty & 112), actions, state, currentSelected, onRecovered, (t6.c_2) selectCallback, composer, false);
        } else {
            composer.Y();
        }
        w0.t1_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ChatScreenLambda(state, actions, onBackChange, onRecovered, i, 5);
        }
    }

    /**
     * Returns currency, a space and the amount text as given only for a CNY order whose amount
     * gives a non-null BigDecimal with sign 0 or above. Any other CNY order gives "CNY 0.00", and
     * every other currency, including a missing one, gives "0".
     */
    public static final String formatAmount(JSONObject order) {
        Intrinsics.f("order", order);
        String amount = ApiUtils.optString("amount", "", order);
        String currency = ApiUtils.optString("currency", "", order);
        BigDecimal bigDecimal = c7.o_2.F(amount);
        if (bigDecimal != null && bigDecimal.signum() >= 0 && Intrinsics.b(currency, "CNY")) {
            return TextJoin.join(currency, " ", amount);
        }
        if (Intrinsics.b(currency, "CNY")) {
            return "CNY 0.00";
        }
        return "0";
    }

    /**
     * Each of the four known status codes has its own label; any other value, including "", gets
     * the unknown-status label.
     */
    public static final String statusText(String status) {
        Intrinsics.f("status", status);
        switch (status) {
            case "pending":
                return "待付款";
            case "success":
                return "付款成功";
            case "closed":
                return "订单已关闭";
            case "paid_needs_review":
                return "已付款，需人工核验";
            default:
                return "未知状态";
        }
    }

    /**
     * The heading of a payment order in the list: the order's own name, else what it bought (the
     * points of a recharge, the tier of a membership purchase).
     */
    public static final String describe(JSONObject order) {
        Intrinsics.f("order", order);
        String name = ApiUtils.optString("name", "", order);
        // A name for which c7.i_2.a0 is false wins over every other field.
        if (!c7.i_2.a0(name)) {
            return name;
        }
        if (Intrinsics.b(ApiUtils.optString("kind", "", order), "membership")) {
            return AgentScreensKt.tierLabel(ApiUtils.optString("tier", "", order));
        }
        // A recharge with no points field shows "0" before the suffix.
        return ApiUtils.optString("points", "0", order) + " 积分充值";
    }
}
