/*
 * Holds three content blocks for Compose, and `kind` selects which one `c` runs. Branch 0 shows a
 * points figure and today's request count from a JSONObject. Branch 1 lays out a provider card
 * with an icon, a name, supply and tier labels, details, a favorite toggle, a model type and a
 * multiplier. Any other kind sums token values over records for each labelled pair in a list. One
 * of the two constructors sets the fields once, and `c` only reads them. Each branch first tests
 * `composer.V` with bits of the int argument, and when that fails it calls `composer.Y` instead of
 * emitting anything.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import com.alrevik.maas.mobile.R;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Composable content lambdas: 0 = points panel, 1 = provider card, 2 = token totals panel.
 */
public final class ProviderComposable implements t6.f_2 {
    /**
     * Selects the branch in `c`. Only 0 and 1 have their own cases, so 2 and every other value run
     * the list-summing default branch.
     */
    public final int kind;
    /**
     * A JSONObject for kinds 0 and 1, or a List of `f6.g_2` pairs for the default branch. Kind 0
     * tolerates null here, but kind 1 calls `optBoolean` on it directly, so it must be non-null
     * there.
     */
    public final Object payload;
    /**
     * Holds a MobileState for kind 0, a `t6.a_2` callback for kind 1, or an Iterable of JSONObject
     * records for the default branch. It is cast without checks, so a wrong type fails only when
     * `c` runs.
     */
    public final Object context;
    /**
     * In kind 0 it picks both the JSON key and the heading. In kind 1 it is passed as the third
     * argument to the `selection.b_2.d` call. In the default branch it is forwarded to
     * `UsageCharts.tokenValue` for every record.
     */
    public final boolean earnings;

    /**
     * Used for kinds 0 and 1 only. Kind 0 expects an MobileState as context, and kind 1 expects a
     * t6.a_2 callback. Any other kind falls into the totals branch, which casts payload to List
     * and fails on a JSONObject.
     */
    public ProviderComposable(JSONObject jsonObject, boolean earnings, Object context, int kind) {
        this.kind = kind;
        payload = jsonObject;
        this.earnings = earnings;
        this.context = context;
    }

    /**
     * Builds the totals variant, with `pairs` as the row labels and keys and `records` as the data
     * to sum. `records` is iterated once per pair, so it must allow repeated iteration.
     */
    public ProviderComposable(List pairs, List records, boolean earnings) {
        kind = 2;
        payload = pairs;
        context = records;
        this.earnings = earnings;
    }

    /**
     * `obj` is ignored. `obj2` must be a `w0.r_2` and `obj3` a boxed Integer in every branch, or
     * the casts throw. The same `f6.n_2.a` is returned whichever branch runs.
     */
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) payload;
                MobileState agentSession = (MobileState) context;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = (Integer) obj3;
                // Passes bit 0 of the flags and whether bits 0 and 4 (mask 17) differ from exactly
                // 16. With intValue 16 the call gets (0, false), with 17 it gets (1, true), and
                // with 0 it gets (0, true). Only a true result emits the panel.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    String optString;
                    // Falls back to "0" when the JSON is null or `optString` yields null. The key
                    // is "earnedPoints" when `earnings` is set and "consumedPoints" otherwise.
                    if (jSONObject == null || (optString = AgentScreensKt.optString(earnings ? "earnedPoints" : "consumedPoints", "0", jSONObject)) == null) {
                        optString = "0";
                    }
                    i1.o_2 modifierCompanion = i1.o_2.a;
                    i1.r_2 modifierE = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    u.f_2 arrangement = u.j_2.f;
                    i1.i_2 verticalAlignment = i1.c_2.n;
                    // Builds the first column with `arrangement`, `verticalAlignment` and flag 54.
                    // The steps that follow capture the composite hash and locals, materialize the
                    // modifier, call `h0`, then either `k` with the node setter or `r0`, and write
                    // the policy, locals and modifier under keys f, e and d. This sequence repeats
                    // for every nested layout in this method.
                    u.f1_2 columnLayoutColumn = u.e1_2.a(arrangement, verticalAlignment, composer, 54);
                    int currentCompositeKeyHash = Long.hashCode(composer.T);
                    w0.o1_2 allProvidedCompositionLocals = composer.l();
                    i1.r_2 modifierMaterialize = i1.a_2.c(modifierE, composer);
                    h2.i_2 composeNodeSetter = h2.j_2.b;
                    composer.h0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.r0();
                    }
                    h2.h_2 composerKey = h2.j_2.f;
                    w0.b_2.y(columnLayoutColumn, composerKey, composer);
                    h2.h_2 composerKey2 = h2.j_2.e;
                    w0.b_2.y(allProvidedCompositionLocals, composerKey2, composer);
                    h2.h_2 composerKey3 = h2.j_2.g;
                    // The hash is written under key g only when `composer.S` is set or the value
                    // from `composer.Q` no longer equals the captured hash. Otherwise this step is
                    // skipped.
                    if (composer.S || !u6.j_2.b(composer.Q(), currentCompositeKeyHash)) {
                        b.n_2.w(currentCompositeKeyHash, composer, currentCompositeKeyHash, composerKey3);
                    }
                    h2.h_2 composerKey4 = h2.j_2.d;
                    w0.b_2.y(modifierMaterialize, composerKey4, composer);
                    // Three-way heading choice: `earnings` wins first; otherwise the Domestic
                    // edition gets one label and every other edition the other. `agentSession` is
                    // dereferenced here only when `earnings` is false.
                    s0.n9.b(earnings ? "供给收益" : agentSession.edition == Edition.Domestic ? "实际积分" : "消费积分", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Passes the session and the resolved points string to `PriceLine`, together
                    // with false and the flag arguments 0 and 4.
                    AgentScreensKt.PriceLine(agentSession, optString, false, composer, 0, 4);
                    // Closes the first column opened before the heading. Each `h0` in this method
                    // is paired with a later `q(true)`, so adding or removing a layout means
                    // changing both.
                    composer.q(true);
                    // Sits between the two columns and takes field B of the `s0.x0_2` read through
                    // `composer.j(s0.y0_2.a)` as its third argument.
                    s0.o_2.h(null, 0.0f, ((s0.x0_2) composer.j(s0.y0_2.a)).B, composer, 0, 3);
                    i1.r_2 modifierE2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f);
                    // The second column reuses the arrangement, alignment and node keys captured
                    // for the first one, and only its hash and locals are recaptured.
                    u.f1_2 columnLayoutColumn2 = u.e1_2.a(arrangement, verticalAlignment, composer, 54);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                    w0.o1_2 allProvidedCompositionLocals2 = composer.l();
                    i1.r_2 modifierMaterialize2 = i1.a_2.c(modifierE2, composer);
                    composer.h0();
                    if (composer.S) {
                        composer.k(composeNodeSetter);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnLayoutColumn2, composerKey, composer);
                    w0.b_2.y(allProvidedCompositionLocals2, composerKey2, composer);
                    if (composer.S || !u6.j_2.b(composer.Q(), currentCompositeKeyHash2)) {
                        b.n_2.w(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, composerKey3);
                    }
                    w0.b_2.y(modifierMaterialize2, composerKey4, composer);
                    s0.n9.b("今日请求", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    String dashboard;
                    // Same null-or-missing fallback as for the points: a null JSON or a null
                    // `optString` result shows "0" requests.
                    if (jSONObject == null || (dashboard = AgentScreensKt.optString("requests", "0", jSONObject)) == null) {
                        dashboard = "0";
                    }
                    // The request count gets a modifier built with the string
                    // "home-today-requests" and the `w2.k_2.h` argument, which the heading labels
                    // do not get.
                    s0.n9.b(dashboard, androidx.compose.ui.platform.a_2.a(modifierCompanion, "home-today-requests"), 0L, 0L, w2.k_2.h, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                    // Closes the second column, which leaves the open and close calls in this
                    // branch balanced.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                break;
            case 1:
                // Unlike kind 0, this branch reads `jSONObject2` without a null check, both
                // through `optString` and through `optBoolean`.
                JSONObject jSONObject2 = (JSONObject) payload;
                final t6.a_2 onFavoriteToggle = (t6.a_2) context;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The outer row's modifier is built from a 1.0f width call wrapped with the
                    // value 18. This row is closed only by the last `q(true)` in this branch.
                    i1.r_2 modifierE3 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 18);
                    float dp = 14;
                    u.h_2 spacedBy = u.j_2.g(dp);
                    i1.h_2 horizontalAlignment = i1.c_2.p;
                    // The outer row uses 14 dp spacing. The same `dp` value later sizes the supply
                    // and tier icons.
                    final u.t_2 rowLayoutRow = u.s_2.a(spacedBy, horizontalAlignment, composer2, 6);
                    int currentCompositeKeyHash3 = Long.hashCode(composer2.T);
                    final w0.o1_2 allProvidedCompositionLocals3 = composer2.l();
                    final i1.r_2 modifierMaterialize3 = i1.a_2.c(modifierE3, composer2);
                    final h2.i_2 composeNodeSetter2 = h2.j_2.b;
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    final h2.h_2 composerKey5 = h2.j_2.f;
                    w0.b_2.y(rowLayoutRow, composerKey5, composer2);
                    final h2.h_2 composerKey6 = h2.j_2.e;
                    w0.b_2.y(allProvidedCompositionLocals3, composerKey6, composer2);
                    final h2.h_2 composerKey7 = h2.j_2.g;
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash3)) {
                        b.n_2.w(currentCompositeKeyHash3, composer2, currentCompositeKeyHash3, composerKey7);
                    }
                    final h2.h_2 composerKey8 = h2.j_2.d;
                    w0.b_2.y(modifierMaterialize3, composerKey8, composer2);
                    final i1.i_2 verticalAlignment2 = i1.c_2.n;
                    // The left column holds the provider icon, the text row and the optional tier
                    // row. It is closed by the `q(true)` just before `ProviderDetails`.
                    final u.f1_2 columnLayoutColumn3 = u.e1_2.a(u.j_2.g(12), verticalAlignment2, composer2, 54);
                    int currentCompositeKeyHash4 = Long.hashCode(composer2.T);
                    final w0.o1_2 allProvidedCompositionLocals4 = composer2.l();
                    final i1.o_2 modifierCompanion2 = i1.o_2.a;
                    final i1.r_2 modifierMaterialize4 = i1.a_2.c(modifierCompanion2, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(columnLayoutColumn3, composerKey5, composer2);
                    w0.b_2.y(allProvidedCompositionLocals4, composerKey6, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash4)) {
                        b.n_2.w(currentCompositeKeyHash4, composer2, currentCompositeKeyHash4, composerKey7);
                    }
                    w0.b_2.y(modifierMaterialize4, composerKey8, composer2);
                    ProviderCards.ProviderIcon(jSONObject2, composer2, 0);
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A `LayoutWeightElement` with weight 1.0 and fill true, so the text row takes
                    // the width that remains after the icon.
                    LayoutWeightElement modifierWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    u.t_2 rowLayoutRow2 = u.s_2.a(u.j_2.c, horizontalAlignment, composer2, 0);
                    int currentCompositeKeyHash5 = Long.hashCode(composer2.T);
                    w0.o1_2 allProvidedCompositionLocals5 = composer2.l();
                    i1.r_2 modifierMaterialize5 = i1.a_2.c(modifierWeight, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(rowLayoutRow2, composerKey5, composer2);
                    w0.b_2.y(allProvidedCompositionLocals5, composerKey6, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash5)) {
                        b.n_2.w(currentCompositeKeyHash5, composer2, currentCompositeKeyHash5, composerKey7);
                    }
                    w0.b_2.y(modifierMaterialize5, composerKey8, composer2);
                    // A missing name falls back to the same placeholder that the model line below
                    // uses as its default.
                    String name = AgentScreensKt.optString("name", "待获取", jSONObject2);
                    s2.l0_2 nameStyle = s0.o_2.w(composer2).h;
                    w2.k_2 fontWeight = w2.k_2.h;
                    s0.n9.b(name, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer2, 1572864, 0, 131006);
                    float smallSpacing = 4;
                    // Built with the same `e1_2.a` factory as the columns, using 4 dp spacing. It
                    // holds the supply icon and the supply label.
                    u.f1_2 supplyRowPolicy = u.e1_2.a(u.j_2.g(smallSpacing), verticalAlignment2, composer2, 54);
                    int currentCompositeKeyHash6 = Long.hashCode(composer2.T);
                    w0.o1_2 allProvidedCompositionLocals6 = composer2.l();
                    i1.r_2 modifierMaterialize6 = i1.a_2.c(modifierCompanion2, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(supplyRowPolicy, composerKey5, composer2);
                    w0.b_2.y(allProvidedCompositionLocals6, composerKey6, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash6)) {
                        b.n_2.w(currentCompositeKeyHash6, composer2, currentCompositeKeyHash6, composerKey7);
                    }
                    w0.b_2.y(modifierMaterialize6, composerKey8, composer2);
                    String supplyKind = ProviderCards.supplyKind(jSONObject2);
                    // Drawable choice: "workstation" and "commercial-server" get their own icons,
                    // and every other supply kind, including an empty one, gets the network icon.
                    s0.j3_2.a(a.a_2.m(supplyKind.equals("workstation") ? R.drawable.supply_workstation
                            : supplyKind.equals("commercial-server") ? R.drawable.supply_server : R.drawable.supply_network,
                            0, composer2), null, androidx.compose.foundation.layout.d_2.o(modifierCompanion2, dp), s0.o_2.u(composer2).s, composer2, 432,
                            0);
                    String supplyKind2 = ProviderCards.supplyKind(jSONObject2);
                    // The suffix " · 官方" is appended when `platformManaged` is true or
                    // `providerType` equals "official". For example, `platformManaged` false with
                    // type "official" still gets it, while false with "paid" gets none.
                    String supplyLabel = (supplyKind2.equals("workstation") ? "个人工作站"
                            : supplyKind2.equals("commercial-server") ? "商用服务器"
                            : "线上模型")
                            .concat(!jSONObject2.optBoolean("platformManaged", false)
                            && !u6.j_2.b(AgentScreensKt.optString("providerType", "", jSONObject2), "official") ? ""
                            : " · 官方");
                    s2.l0_2 labelStyle = s0.o_2.w(composer2).l;
                    s0.n9.b(supplyLabel, null, s0.o_2.u(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0,
                            131066);
                    // Closes the supply node. It does not close the weighted text row, which ends
                    // at the second `q(true)` below.
                    composer2.q(true);
                    // The model line is shown only when the model differs from the name. If both
                    // keys are missing, both fall back to the same placeholder, so nothing extra
                    // is shown.
                    if (!u6.j_2.b(AgentScreensKt.optString("model", "待获取", jSONObject2),
                            AgentScreensKt.optString("name", "待获取", jSONObject2))) {
                        // Each branch of the condition starts a group with its own key, and the
                        // `q(false)` that follows ends whichever group was started.
                        composer2.e0(1354057100);
                        String model = AgentScreensKt.optString("model", "待获取", jSONObject2);
                        s2.l0_2 modelStyle = s0.o_2.w(composer2).l;
                        s0.n9.b(model, null, s0.o_2.u(composer2).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modelStyle, composer2, 0,
                                0, 131066);
                    } else {
                        composer2.e0(1340542371);
                    }
                    composer2.q(false);
                    // Closes the weighted text row, which holds the name, the supply node and the
                    // optional model line.
                    composer2.q(true);
                    String providerType = AgentScreensKt.optString("providerType", "", jSONObject2);
                    String tierLabel;
                    // Only "charity", "personal" and "paid" map directly to a tier label. Any
                    // other type goes through the fallback below, which can leave the label null.
                    switch (providerType) {
                        case "charity":
                            tierLabel = "公益";
                            break;
                        case "personal":
                            tierLabel = "个人";
                            break;
                        case "paid":
                            tierLabel = "付费";
                            break;
                        default:
                            // Unmanaged providers without a type still count as personal
                            tierLabel = u6.j_2.b(jSONObject2.opt("platformManaged"), Boolean.FALSE)
                                    && c7.i_2.a0(AgentScreensKt.optString("providerType", "", jSONObject2)) ? "个人" : null;
                            break;
                    }
                    // A null tier still opens and closes an empty group under its own key, so the
                    // group structure stays the same whether or not the tier row is emitted.
                    if (tierLabel == null) {
                        composer2.e0(877369286);
                        composer2.q(false);
                    } else {
                        composer2.e0(877369287);
                        VerticalAlignElement alignElement = new VerticalAlignElement(verticalAlignment2);
                        u.f1_2 tierRowPolicy = u.e1_2.a(u.j_2.g(smallSpacing), verticalAlignment2, composer2, 54);
                        int currentCompositeKeyHash7 = Long.hashCode(composer2.T);
                        w0.o1_2 allProvidedCompositionLocals7 = composer2.l();
                        i1.r_2 modifierMaterialize7 = i1.a_2.c(alignElement, composer2);
                        composer2.h0();
                        if (composer2.S) {
                            composer2.k(composeNodeSetter2);
                        } else {
                            composer2.r0();
                        }
                        w0.b_2.y(tierRowPolicy, composerKey5, composer2);
                        w0.b_2.y(allProvidedCompositionLocals7, composerKey6, composer2);
                        if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash7)) {
                            b.n_2.w(currentCompositeKeyHash7, composer2, currentCompositeKeyHash7, composerKey7);
                        }
                        w0.b_2.y(modifierMaterialize7, composerKey8, composer2);
                        // The icon follows the label: 公益 gets the charity icon, 付费 the paid icon,
                        // and the remaining 个人 label the user icon.
                        s0.j3_2.a(a.a_2.m(tierLabel.equals("公益") ? R.drawable.supply_charity
                                : tierLabel.equals("付费") ? R.drawable.supply_paid : R.drawable.supply_user, 0,
                                composer2), null, androidx.compose.foundation.layout.d_2.o(modifierCompanion2, dp), s0.o_2.u(composer2).a, composer2,
                                432, 0);
                        s2.l0_2 tierStyle = s0.o_2.w(composer2).n;
                        s0.n9.b(tierLabel, null, s0.o_2.u(composer2).a, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, tierStyle, composer2, 0,
                                24576, 114682);
                        composer2.q(true);
                        // The first `q(true)` closes the tier row node and this `q(false)` ends
                        // the group opened with key 877369287.
                        composer2.q(false);
                    }
                    // Closes the left column, so `ProviderDetails` and the footer are emitted as
                    // later children of the outer row.
                    composer2.q(true);
                    AgentScreensKt.ProviderDetails(jSONObject2, composer2, 0);
                    i1.r_2 footerModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion2, 1.0f);
                    u.f1_2 footerPolicy = u.e1_2.a(u.j_2.g(smallSpacing), verticalAlignment2, composer2, 54);
                    int currentCompositeKeyHash8 = Long.hashCode(composer2.T);
                    w0.o1_2 allProvidedCompositionLocals8 = composer2.l();
                    i1.r_2 modifierMaterialize8 = i1.a_2.c(footerModifier, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(footerPolicy, composerKey5, composer2);
                    w0.b_2.y(allProvidedCompositionLocals8, composerKey6, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash8)) {
                        b.n_2.w(currentCompositeKeyHash8, composer2, currentCompositeKeyHash8, composerKey7);
                    }
                    w0.b_2.y(modifierMaterialize8, composerKey8, composer2);
                    // The toggle area is 48 dp square, while the favorite icon inside it is drawn
                    // at 20 dp.
                    i1.r_2 toggleSize = androidx.compose.foundation.layout.d_2.o(modifierCompanion2, 48);
                    // Read once here for the toggle state. The icon and its description below read
                    // the same key again, and all three agree as long as the JSON is not changed
                    // during this pass.
                    boolean favorite = jSONObject2.optBoolean("favorite", false);
                    p2.h_2 role = new p2.h_2(1);
                    // A new ChatLambdaAdapter (branch 0) is built only when composer2.f flags the callback or
                    // the stored slot holds the w0.n_2.a marker. Otherwise the stored instance is
                    // reused on later passes.
                    boolean callbackChanged = composer2.f(onFavoriteToggle);
                    Object toggleCallback = composer2.Q();
                    if (callbackChanged || toggleCallback == w0.n_2.a) {
                        toggleCallback = new ChatLambdaAdapter(onFavoriteToggle, 0);
                        composer2.o0(toggleCallback);
                    }
                    // The toggle receives the favorite state, `earnings`, the role built with 1,
                    // and the remembered adapter that wraps `onFavoriteToggle`.
                    i1.r_2 toggleModifier = androidx.compose.foundation.selection.b_2.d(toggleSize, favorite, earnings, role, (t6.c_2) toggleCallback);
                    // The toggle's box uses `i1.c_2.d` with false and is closed right after the
                    // icon.
                    f2.p0 boxPolicy = u.n_2.d(i1.c_2.d, false);
                    int currentCompositeKeyHash9 = Long.hashCode(composer2.T);
                    w0.o1_2 allProvidedCompositionLocals9 = composer2.l();
                    i1.r_2 modifierMaterialize9 = i1.a_2.c(toggleModifier, composer2);
                    composer2.h0();
                    if (composer2.S) {
                        composer2.k(composeNodeSetter2);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(boxPolicy, composerKey5, composer2);
                    w0.b_2.y(allProvidedCompositionLocals9, composerKey6, composer2);
                    if (composer2.S || !u6.j_2.b(composer2.Q(), currentCompositeKeyHash9)) {
                        b.n_2.w(currentCompositeKeyHash9, composer2, currentCompositeKeyHash9, composerKey7);
                    }
                    w0.b_2.y(modifierMaterialize9, composerKey8, composer2);
                    // The icon and its content description switch together on `favorite`: filled
                    // with 取消收藏, or outline with 收藏.
                    u1.b_2 favoriteIcon = a.a_2.m(jSONObject2.optBoolean("favorite", false) ? R.drawable.favorite_filled
                            : R.drawable.favorite_outline, 0, composer2);
                    String favoriteDescription = jSONObject2.optBoolean("favorite", false) ? "取消收藏" : "收藏";
                    long iconTint = s0.o_2.u(composer2).a;
                    s0.j3_2.a(favoriteIcon, favoriteDescription, androidx.compose.foundation.layout.d_2.o(modifierCompanion2, 20), iconTint, composer2, 384, 0);
                    composer2.q(true);
                    String modelType = AgentScreensKt.optString("modelType", "", jSONObject2);
                    String modelTypeLabel;
                    // "rerank" and "reranking" both map to 重排模型. Any other or missing type falls
                    // back to a label based on modality.
                    switch (modelType) {
                        case "embedding":
                            modelTypeLabel = "嵌入模型";
                            break;
                        case "recommendation":
                            modelTypeLabel = "推荐模型";
                            break;
                        case "rerank":
                            modelTypeLabel = "重排模型";
                            break;
                        case "reasoning":
                            modelTypeLabel = "推理模型";
                            break;
                        case "asr":
                            modelTypeLabel = "ASR · 语音识别";
                            break;
                        case "llm":
                            modelTypeLabel = "LLM · 大语言模型";
                            break;
                        case "tts":
                            modelTypeLabel = "TTS · 语音合成";
                            break;
                        case "image":
                            modelTypeLabel = "图像生成";
                            break;
                        case "world":
                            modelTypeLabel = "世界模型";
                            break;
                        case "decision":
                            modelTypeLabel = "决策模型";
                            break;
                        case "reranking":
                            modelTypeLabel = "重排模型";
                            break;
                        case "predictive":
                            modelTypeLabel = "预测模型";
                            break;
                        default:
                            {
                                String modality = ProviderCards.modality(jSONObject2);
                                // Modality "audio" gives 语音模型, "image" gives 图像模型, and anything
                                // else, including an empty modality, gives 文本模型.
                                modelTypeLabel = modality.equals("audio") ? "语音模型"
                                        : modality.equals("image") ? "图像模型"
                                        : "文本模型";
                                break;
                            }
                    }
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The model-type label takes weight 1.0 in the footer, and its modifier is
                    // further built with -24, 0.0f and 2.
                    s0.n9.b(modelTypeLabel,
                            androidx.compose.foundation.layout.a_2.j(new LayoutWeightElement(1.0f > Float.MAX_VALUE
                            ? Float.MAX_VALUE : 1.0f, true), -24, 0.0f, 2), 0L, 0L, fontWeight, null, 0L, null, 0L, 0,
                            false, 0, 0, s0.o_2.w(composer2).l, composer2, 1572864, 0, 131004);
                    List multiplierItems = Multipliers.items;
                    // Fallback chain: `displayMultiplier` first, then `pointsMultiplier`, then a
                    // dash when `Multipliers.format` returns null for both. For example, an
                    // unformattable display value with points value 1.5 formatting to "1.5" gives
                    // "倍率 ×1.5 (积分)".
                    String multiplier = Multipliers.format(jSONObject2.opt("displayMultiplier"));
                    if (multiplier == null) {
                        multiplier = Multipliers.format(jSONObject2.opt("pointsMultiplier"));
                        if (multiplier == null) {
                            multiplier = "—";
                        }
                    }
                    // The unit is USD only when `providerType` is exactly "paid", and 积分 for every
                    // other type.
                    s0.n9.b("倍率 ×" + multiplier + " ("
                            + (u6.j_2.b(AgentScreensKt.optString("providerType", "", jSONObject2), "paid") ? "USD" : "积分") + ")",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, s0.o_2.w(composer2).l, composer2, 0, 0,
                            131070);
                    // The first `q(true)` closes the footer and the second closes the outer row,
                    // which balances the seven node opens in this branch.
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.Y();
                }
                break;
            default:
                // Each element is treated as an `f6.g_2` whose first part is the key passed to
                // `tokenValue` and whose second part is the display name.
                List list = (List) payload;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int intValue3 = (Integer) obj3;
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The heading is emitted even when the list is empty, in which case no rows
                    // follow it.
                    s0.n9.b("区间合计", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer3.j(s0.aa.a)).h, composer3, 6, 0, 131070);
                    for (f6.g_2 fetchResult : (List<f6.g_2>) list) {
                        String str = (String) fetchResult.a;
                        // The row label is built by passing the pair's second element and " Token"
                        // to `b.n_2.B`.
                        String strWithSuffix = b.n_2.B((String) fetchResult.b, " Token");
                        BigInteger bigIntegerValueOf = BigInteger.valueOf(0L);
                        // A fresh iterator over all records is taken for each pair, so the work
                        // grows with pairs times records. With no records, every total stays zero.
                        Iterator it = ((Iterable) context).iterator();
                        while (it.hasNext()) {
                            // A null parse result counts as zero. For example, token values "120",
                            // unparseable and "30" across three records sum to 150.
                            BigInteger bigInteger = c7.o_2.G(UsageCharts.tokenValue(str, (JSONObject) it.next(), earnings));
                            if (bigInteger == null) {
                                bigInteger = BigInteger.ZERO;
                            }
                            bigIntegerValueOf = bigIntegerValueOf.add(bigInteger);
                        }
                        // The BigInteger total is turned into a decimal string before
                        // `formatCount` formats it, so totals beyond the long range are passed
                        // through intact.
                        AgentScreensKt.LabelValueRow(strWithSuffix, AgentHistoryScreen.formatCount(bigIntegerValueOf.toString()), composer3, 0);
                    }
                } else {
                    composer3.Y();
                }
                break;
        }
        return f6.n_2.a;
    }
}
