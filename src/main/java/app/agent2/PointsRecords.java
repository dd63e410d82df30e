/*
 * Composes the points-records screen from four saved states: tab index, date range, record kind
 * and model category. The current selections are turned into a query map, which is then compared
 * with the last query held in a state holder. The comparison decides whether the shared
 * "pointsRecords" resource is shown or a placeholder is shown instead. Outside the trend tab, a
 * fetch effect keyed on the query runs. The query, labels and states are then handed to a
 * refreshable screen whose content is built by ModelGroupScreen. buildDateParams turns the range
 * selection into from/to query parameters.
 */
package app.agent2;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public abstract class PointsRecords {
    public static final Object acquiredLabels = g6.t_2.G(new f6.g_2("store_reward", "商城新手礼包"), new f6.g_2("store_refund", "商城订单返还"), new f6.g_2("daily_claim", "抢积分"), new f6.g_2("recharge", "充值本金"), new f6.g_2("recharge_bonus", "新账号充值赠送（5%）"), new f6.g_2("admin_grant", "管理员赠送"), new f6.g_2("redemption", "兑换码兑换"), new f6.g_2("referral_reward", "邀请奖励"), new f6.g_2("model_income", "模型收益"));
    public static final Object consumedLabels = g6.t_2.G(new f6.g_2("model_usage", "模型消耗"), new f6.g_2("usage_return", "模型退款"), new f6.g_2("store_purchase", "商城支出"));

    public static void RecordsScreen(MobileState mobilestate, ApiClient actions, w0.r_2 composer, int i) {
        u6.j_2.f("state", mobilestate);
        u6.j_2.f("actions", actions);
        composer.f0(-353634195);
        // Change flags: 4 or 2 for the state argument and 32 or 16 for actions, merged with the
        // caller's bits.
        int i2 = (composer.h(mobilestate) ? 4 : 2) | i | (composer.f(actions) ? 32 : 16);
        if (composer.V(i2 & 1, (i2 & 19) != 18)) {
            Object tabInit = composer.Q();
            w0.u0_2 stable = w0.n_2.a;
            if (tabInit == stable) {
                tabInit = new StateInitializer(11);
                composer.o0(tabInit);
            }
            w0.e1_2 counter = (w0.e1_2) f1.l_2.e(new Object[0], (t6.a_2) tabInit, composer, 48);
            Object rangeInit = composer.Q();
            if (rangeInit == stable) {
                rangeInit = new StateInitializer(12);
                composer.o0(rangeInit);
            }
            w0.z0_2 mutableState = (w0.z0_2) f1.l_2.e(new Object[0], (t6.a_2) rangeInit, composer, 48);
            Object kindInit = composer.Q();
            if (kindInit == stable) {
                kindInit = new StateInitializer(13);
                composer.o0(kindInit);
            }
            w0.z0_2 mutableState2 = (w0.z0_2) f1.l_2.e(new Object[0], (t6.a_2) kindInit, composer, 48);
            Object categoryInit = composer.Q();
            if (categoryInit == stable) {
                categoryInit = new StateInitializer(14);
                composer.o0(categoryInit);
            }
            w0.z0_2 mutableState3 = (w0.z0_2) f1.l_2.e(new Object[0], (t6.a_2) categoryInit, composer, 48);
            // Counter created with 0 and kept across recompositions; it goes to both the refresh
            // action and the content.
            Object counterInit = composer.Q();
            if (counterInit == stable) {
                counterInit = new w0.e1_2(0);
                composer.o0(counterInit);
            }
            w0.e1_2 counter2 = (w0.e1_2) counterInit;
            // Tab 0 lists acquired points, tab 2 shows the trend
            boolean z2 = counter.g() == 0;
            // Any tab other than 0 sends direction "consumed", including the trend tab. For
            // example, tab 1 gives consumed, consumedLabels and an active fetch, while tab 2 gives
            // consumed with no fetch.
            boolean z3 = counter.g() == 2;
            String str = z2 ? "acquired" : "consumed";
            Object map = z2 ? acquiredLabels : consumedLabels;
            String str2 = (String) mutableState.getValue();
            String str3 = (String) mutableState2.getValue();
            String str4 = (String) mutableState3.getValue();
            u6.j_2.f("range", str2);
            u6.j_2.f("kind", str3);
            u6.j_2.f("category", str4);
            // For range "today" with no kind or category set, the query becomes
            // {direction=acquired, limit=10, offset=0, from=D, to=D}. Kind and modelCategory are
            // added only under the checks below.
            h6.f_2 builder = new h6.f_2(8);
            builder.put("direction", str);
            builder.put("limit", "10");
            builder.put("offset", "0");
            builder.putAll(PointsRecords.buildDateParams(str2));
            if (!c7.i_2.a0(str3)) {
                builder.put("kind", str3);
            }
            if (!c7.i_2.a0(str4)) {
                builder.put("modelCategory", str4);
            }
            h6.f_2 recordsQuery = g6.u_2.A(builder);
            Object queryHolder = composer.Q();
            if (queryHolder == stable) {
                queryHolder = w0.b_2.u(null);
                composer.o0(queryHolder);
            }
            w0.z0_2 mutableState4 = (w0.z0_2) queryHolder;
            // The shared resource is trusted only once the stored query equals the current one;
            // after a filter change, a placeholder is shown until the fetcher records the new
            // query, so results for an older query never appear.
            RemoteData remotedata = u6.j_2.b((Map) mutableState4.getValue(), recordsQuery) ? mobilestate.getResource("pointsRecords") : new RemoteData(null, true, null, false, null, 29);
            // With a category filter, a successful response must echo the same modelCategory. If
            // obj is null the echo is null, and a missing field reads as "", so for category
            // "image" either case mismatches and the data is replaced by an error saying the
            // service cannot filter by model type.
            if (!remotedata.loading && remotedata.error == null && ((String) mutableState3.getValue()).length() > 0) {
                JSONObject obj = remotedata.asJsonObject();
                if (!u6.j_2.b(obj != null ? AgentScreensKt.optString("modelCategory", "", obj) : null, (String) mutableState3.getValue())) {
                    remotedata = new RemoteData(null, false, "当前服务还不支持按模型类型筛选积分记录", false, null, 27);
                }
            }
            // In the trend tab no records fetch runs; otherwise the effect is keyed on
            // recordsQuery, so every new query starts a fetch.
            if (!z3) {
                composer.e0(-540012911);
                // The fetcher is rebuilt when the actions flag bits are set or the query changed,
                // so it never captures a stale query.
                boolean changed = (i2 & 112) == 32 | composer.h(recordsQuery);
                Object effect = composer.Q();
                if (changed || effect == stable) {
                    RecordsFetcher fetcher = new RecordsFetcher(actions, recordsQuery, mutableState4, null, 1);
                    composer.o0(fetcher);
                    effect = fetcher;
                }
                w0.b_2.h(recordsQuery, (t6.e_2) effect, composer);
                composer.q(false);
            } else {
                composer.e0(435856949);
                composer.q(false);
            }
            // The refresh action depends on the trend flag too, because one action serves both the
            // trend and the records views.
            boolean g2 = composer.g(z3) | (i2 & 112) == 32 | composer.h(recordsQuery);
            Object refresh = composer.Q();
            if (g2 || refresh == stable) {
                refresh = new PointsRefreshAction(z3, actions, recordsQuery, counter2);
                composer.o0(refresh);
            }
            t6.a_2 onRefresh = (t6.a_2) refresh;
            // The loading indicator follows "pointsTrend" in the trend tab; otherwise it follows
            // the records data, which may be the placeholder or the error built above.
            RemoteData pointsTrend = z3 ? mobilestate.getResource("pointsTrend") : remotedata;
            CommonWidgets.refreshableScreen(androidx.compose.ui.platform.a_2.a(i1.o_2.a, "screen-points-records"), pointsTrend.loading, onRefresh, e1.k_2.d(678970908, new ModelGroupScreen(z3, mutableState, mobilestate, actions, onRefresh, (Map) map, remotedata, recordsQuery, mutableState3, mutableState2, counter, counter2, z2), composer), composer, 3078, 0);
        } else {
            composer.Y();
        }
        w0.t1_2 scope = composer.u();
        if (scope != null) {
            // Stores a RetryActionContent with the same state, actions and flags so this screen
            // can be composed again.
            scope.d = new RetryActionContent(mobilestate, actions, i, 1);
        }
    }

    /**
     * Maps a range selection to date parameters. "today" yields from and to both set to today's
     * ISO date, such as 2024-05-01 for both. Any other value goes through
     * AttachmentUi.parseDateRange, and only its from and to entries are copied, in the parser's
     * order.
     */
    public static Map buildDateParams(String str) {
        // Dates are taken in UTC+8
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        u6.j_2.e("now(...)", today);
        u6.j_2.f("range", str);
        if (str.equals("today")) {
            return g6.t_2.G(new f6.g_2("from", today.toString()), new f6.g_2("to", today.toString()));
        }
        Map parsed = AttachmentUi.parseDateRange(str);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet()) {
            String str2 = (String) entry.getKey();
            if (u6.j_2.b(str2, "from") || u6.j_2.b(str2, "to")) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        return linkedHashMap;
    }
}
