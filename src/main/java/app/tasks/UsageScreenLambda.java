/*
 * Packs sixteen Compose bodies and callbacks into one two-argument function object. Each
 * constructor captures three values into first, second and third, and d casts them back according
 * to kind before running the matching branch. In the composable branches arg1 is the composer and
 * arg2 an Integer of flags; branches that read the flags ask composer.V whether to run and
 * otherwise call composer.Y instead of emitting anything. Branches 1, 13 and 14 are plain
 * callbacks that update captured state from the two values passed in. Any kind outside 0 to 14
 * runs the default button branch, and every path returns f6.n_2.a.
 */
package app.tasks;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.actions.AgentListResolver;
import app.agent2.ApiClient;
import app.agent2.ActionHandler3;
import app.agent2.AgentHistoryScreen;
import app.agent2.AgentScreensKt;
import app.agent2.AnalyticsRequest;
import app.agent2.FieldUpdateFunction;
import app.agent2.ImageUsageRows;
import app.agent2.MobileState;
import app.agent2.ModelPricing;
import app.agent2.RedactedText;
import app.agent2.RemoteData;
import app.agent2.SharedViews;
import app.agent2.StateSetterCallback;
import app.agent2.TextContent;
import app.agent2.TicketSupport;
import app.agent2.UsageScreens;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

import s0.aa;
import s0.n5_2;
import s0.n9;
import s0.u7_2;
import s0.w5_2;
import s0.z9;

/**
 * Several composable bodies and callbacks sharing one class; {@link #kind} selects which one runs.
 */
public final class UsageScreenLambda implements t6.e_2 {
    /**
     * Set once by a constructor and read only by the switch in d. Values 0 to 14 each have their
     * own case; any other value runs the default branch, including the 15 stored by the
     * constructor that takes a u7_2.
     */
    public final int kind;
    /**
     * The three captured values have no fixed types: only the cast in the branch for kind recovers
     * them. A constructor call and its branch must agree on order and types, or d throws
     * ClassCastException when it runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores its first three arguments in order, like the general four-argument constructor.
     * placeholderSlot is never read, so its value has no effect; kind alone decides how the three
     * values are cast later.
     */
    public UsageScreenLambda(Object model, Object categoryState, f6.c_2 target, int placeholderSlot, int kind) {
        this.kind = kind;
        this.first = model;
        this.second = categoryState;
        this.third = target;
    }

    /**
     * Dispatches on kind, so the meaning of the arguments changes per branch: composer and Integer
     * flags for the composable bodies, two Strings for kind 1, a b2.v_2 and an o1.b_2 for kind 13,
     * and two Floats for kind 14. Branches that break reach the shared return at the end; the
     * others return the same unit value directly.
     */
    @Override
    public final Object d(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    i1.r_2 modifier = (i1.r_2) this.first;
                    o0.n1_2 selection = (o0.n1_2) this.second;
                    e1.e_2 content = (e1.e_2) this.third;
                    // The Integer flags are only dereferenced by getClass; the caller's value is
                    // not forwarded, and Container receives w0.b_2.B(385) in its place.
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    ContainerScreens.Container(modifier, selection, content, composer, w0.b_2.B(385));
                    break;
                }
            case 1:
                {
                    // Callback for a finished key choice. Each string goes to u6.j_2.f together
                    // with its parameter name before use; both captured states are then written,
                    // and the dialog flag is set to false last.
                    w0.i1_2 keyState = (w0.i1_2) this.first;
                    w0.i1_2 modelState = (w0.i1_2) this.second;
                    w0.z0_2 dialogState = (w0.z0_2) this.third;
                    String it = (String) arg1;
                    String modelName = (String) arg2;
                    u6.j_2.f("key", it);
                    u6.j_2.f("selectedModel", modelName);
                    keyState.setValue(it);
                    modelState.setValue(modelName);
                    dialogState.setValue(Boolean.FALSE);
                    break;
                }
            case 2:
                {
                    // Forwards the session, back action and change callback to SettingsScreen,
                    // passing w0.b_2.B(1) instead of the incoming flags.
                    MobileState session = (MobileState) this.first;
                    t6.a_2 onBack = (t6.a_2) this.second;
                    t6.c_2 onChange = (t6.c_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    AgentScreensKt.SettingsScreen(session, onBack, onChange, composer, w0.b_2.B(1));
                    break;
                }
            case 3:
                {
                    // Same pattern as kind 2: the captured title, subtitle and click action go
                    // straight to TitledActionRow.
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    t6.a_2 onClick = (t6.a_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    AgentScreensKt.TitledActionRow(title, subtitle, onClick, composer, w0.b_2.B(1));
                    break;
                }
            case 4:
                {
                    // Loading view for remote data, with a handler built around the API client and
                    // the sheet flag.
                    RemoteData remoteData = (RemoteData) this.first;
                    ApiClient session = (ApiClient) this.second;
                    w0.z0_2 showSheet = (w0.z0_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    // composer.V receives bit 0 of the flags and whether the low two bits differ
                    // from 2. For example, flags 2 gives (0, false) and flags 3 gives (1, true).
                    // When V returns false the branch calls composer.Y and emits nothing.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // The full-width w5_2.b indicator appears only while loading is true. Both
                        // branches open a group under their own key with e0, so the two shapes
                        // stay distinct, and both then reach the same q(false).
                        if (remoteData.loading) {
                            composer.e0(-129531608);
                            w5_2.b(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 0L, 0L, 0, 0.0F, composer, 6, 30);
                        } else {
                            composer.e0(276882954);
                        }
                        composer.q(false);
                        // The ActionHandler3 is stored in the composer slot. It is rebuilt only
                        // when composer.h reports a changed session or when the slot still holds
                        // the empty marker w0.n_2.a; otherwise every recomposition reuses the
                        // cached callback.
                        boolean changed = composer.h(session);
                        Object local1 = composer.Q();
                        if (changed || local1 == w0.n_2.a) {
                            local1 = new ActionHandler3(session, showSheet, 6);
                            composer.o0(local1);
                        }
                        // RemoteDataContent gets the remote data and the cached handler as its
                        // t6.a_2 argument. The constants 384 and 2 and the trailing false are
                        // passed through unchanged.
                        AgentScreensKt.RemoteDataContent(384, 2, remoteData, null, (t6.a_2) local1, composer, false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 5:
                {
                    MobileState session = (MobileState) this.first;
                    RemoteData usageInfo = (RemoteData) this.second;
                    RemoteData tierInfo = (RemoteData) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    // Points card. It contains a column padded by 16; inside it sit a header row,
                    // the balance, a separator call, a membership line and an optional expiry
                    // line.
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        i1.o_2 modifierCompanion = i1.o_2.a;
                        i1.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 16);
                        // Column policy with spacing 10 and alignment i1.c_2.p. The following
                        // steps emit the column node by hand: take a key and the composition
                        // locals, materialize the modifier, then create or reuse the node.
                        u.t_2 columnPolicy = u.s_2.a(u.j_2.g(10), i1.c_2.p, composer, 6);
                        // The hash of composer.T is the compound key that the code compares with
                        // the slot value further down.
                        int lower = Long.hashCode(composer.T);
                        w0.o1_2 locals = composer.l();
                        i1.r_2 materialized = i1.a_2.c(paddedModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 setterMethods = h2.j_2.b;
                        // When composer.S is set the node is created through composer.k with the
                        // setter table. Otherwise the existing node is reused with r0, and only
                        // the policy, locals, key and modifier setters below update it.
                        composer.h0();
                        if (composer.S) {
                            composer.k(setterMethods);
                        } else {
                            composer.r0();
                        }
                        h2.h_2 setPolicy = h2.j_2.f;
                        w0.b_2.y(columnPolicy, setPolicy, composer);
                        h2.h_2 setLocals = h2.j_2.e;
                        w0.b_2.y(locals, setLocals, composer);
                        h2.h_2 setKey = h2.j_2.g;
                        // The key setter runs only while inserting or when the stored slot value
                        // differs from the key, so an unchanged recomposition skips that write.
                        if (composer.S || !u6.j_2.b(composer.Q(), lower)) {
                            b.n_2.w(lower, composer, lower, setKey);
                        }
                        h2.h_2 setModifier = h2.j_2.d;
                        w0.b_2.y(materialized, setModifier, composer);
                        // Full-width header row with spacing 12 and alignment i1.c_2.n. It repeats
                        // the same node emission sequence under its own key.
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(12), i1.c_2.n, composer, 54);
                        int columnKey = Long.hashCode(composer.T);
                        w0.o1_2 columnLocals = composer.l();
                        i1.r_2 modifier = i1.a_2.c(rowModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(setterMethods);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(rowPolicy, setPolicy, composer);
                        w0.b_2.y(columnLocals, setLocals, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), columnKey)) {
                            b.n_2.w(columnKey, composer, columnKey, setKey);
                        }
                        w0.b_2.y(modifier, setModifier, composer);
                        // The check runs against the constant 1.0, so it passes. The first label
                        // then gets weight 1.0 with fill true, which makes it take the width left
                        // over after the second label.
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement availableWeight = new LayoutWeightElement(1.0F, true);
                        w0.r2_2 strings = aa.a;
                        // Both labels use text style m from the theme read through aa.a. The
                        // second label is also coloured with field a of the colour scheme read
                        // through s0.y0_2.a.
                        n9.b("可用积分", availableWeight, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((z9) composer.j(strings)).m, composer, 6, 0, 131068);
                        s2.l0_2 tt = ((z9) composer.j(strings)).m;
                        w0.r2_2 colors = s0.y0_2.a;
                        n9.b("抢积分 / 兑换", null, ((s0.x0_2) composer.j(colors)).a, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, tt, composer, 6, 0, 131066);
                        // q(true) closes the header row node; the column stays open.
                        composer.q(true);
                        // The balance text starts as "0". It is replaced only when usageInfo
                        // yields a JSON object and readString, given "0" as its fallback, returns
                        // a non-null value; a null from readString keeps "0".
                        JSONObject usageJson = usageInfo.asJsonObject();
                        String str = "0";
                        if (usageJson != null) {
                            String available = AgentScreensKt.readString("available", "0", usageJson);
                            if (available != null) {
                                str = available;
                            }
                        }
                        AgentScreensKt.PointsBalance(session, str, true, composer, 384, 0);
                        // s0.o_2.h is called between the balance and the membership text, with the
                        // colour scheme's B colour.
                        s0.o_2.h(null, 0.0F, ((s0.x0_2) composer.j(colors)).B, composer, 0, 3);
                        // tier stays null when tierInfo is not a JSON object, and formatTier then
                        // receives "".
                        JSONObject tierJson = tierInfo.asJsonObject();
                        String expiresAt = null;
                        String tier;
                        if (tierJson != null) {
                            tier = AgentScreensKt.readString("tier", "", tierJson);
                        } else {
                            tier = null;
                        }
                        // If formatTier returns the em dash, the label is treated as absent. The
                        // line then shows the 待确认 fallback after the prefix instead of the dash.
                        String tierLabel = AgentScreensKt.formatTier(tier == null ? "" : tier);
                        if (tierLabel.equals("\u2014")) {
                            tierLabel = null;
                        }
                        n9.b("会员状态 · ".concat(tierLabel == null ? "待确认" : tierLabel), null,
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((z9) composer.j(strings)).k, composer, 0, 0, 131070);
                        // tierInfo is parsed a second time for the expiry. expiresAt stays null
                        // when there is no object, when readString returns null, or when c7.i_2.a0
                        // accepts the value.
                        JSONObject expiryJson = tierInfo.asJsonObject();
                        if (expiryJson != null) {
                            String value = AgentScreensKt.readString("expiresAt", "", expiryJson);
                            if (value != null && !c7.i_2.a0(value)) {
                                expiresAt = value;
                            }
                        }
                        // The expiry line is emitted only for a usable value, and it is formatted
                        // by formatTimestampLocal. The two e0 keys keep the present and absent
                        // shapes apart.
                        if (expiresAt == null) {
                            composer.e0(1838176326);
                        } else {
                            composer.e0(1838176327);
                            n9.b("到期 ".concat(AgentScreensKt.formatTimestampLocal(expiresAt)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                    0, 0, ((z9) composer.j(strings)).l, composer, 0, 0, 131070);
                        }
                        // q(false) closes the expiry group, then q(true) closes the column node
                        // opened at the start of this branch.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 6:
                {
                    String fieldName = (String) this.first;
                    w0.z0_2 searchState = (w0.z0_2) this.second;
                    // The captured value is cast to w0.q2_2 here. Only getValue is used on it,
                    // while edits go through searchState.
                    w0.q2_2 textState = (w0.z0_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // A null value is shown as an empty field rather than passed on as null.
                        String currentValue = (String) textState.getValue();
                        if (currentValue == null) {
                            currentValue = "";
                        }
                        // The field is full width, gets padding arguments 16 and 8, and is tagged
                        // with fieldName plus "-search"; for example, fieldName "model" gives the
                        // tag "model-search".
                        i1.r_2 fieldModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(i1.o_2.a,
                                1.0F), 16, 8), fieldName + "-search");
                        // The StateSetterCallback that writes into searchState is cached in the
                        // slot. It is rebuilt only when composer.f reports searchState changed or
                        // the slot is empty.
                        boolean changed = composer.f(searchState);
                        Object onValueChange = composer.Q();
                        if (changed || onValueChange == w0.n_2.a) {
                            onValueChange = new StateSetterCallback(searchState, 19);
                            composer.o0(onValueChange);
                        }
                        // n5_2.a receives the current text, the cached setter and the tagged
                        // modifier. It also gets a composable lambda keyed 1054533033 that wraps
                        // TextContent for fieldName, and AgentHistoryScreen.chevronContent. The
                        // remaining flags and ints are passed as-is.
                        n5_2.a(currentValue, (t6.c_2) onValueChange, fieldModifier, false, null, null,
                                e1.k_2.d(1054533033, new TextContent(7, fieldName), composer), AgentHistoryScreen.chevronContent, null, null, false, null, null,
                                null, true, 0, 0, null, null, composer, 113246208, 12582912, 8257144);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 7:
                {
                    // Forwards record, remote data and click action to PriceSection, passing
                    // w0.b_2.B(1) instead of the caller's flags.
                    JSONObject record = (JSONObject) this.first;
                    RemoteData remoteData = (RemoteData) this.second;
                    t6.a_2 onClick = (t6.a_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    AgentHistoryScreen.PriceSection(record, remoteData, onClick, composer, w0.b_2.B(1));
                    break;
                }
            case 8:
                {
                    // The kind-8 constructor stores primary in third and secondary in second.
                    // Reading them crosswise here puts them back in DoubleLabeledRow's order.
                    String label = (String) this.first;
                    e1.e_2 primary = (e1.e_2) this.third;
                    e1.e_2 secondary = (e1.e_2) this.second;
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    AgentHistoryScreen.DoubleLabeledRow(label, primary, secondary, composer, w0.b_2.B(3511));
                    break;
                }
            case 9:
                {
                    RedactedText text = (RedactedText) this.first;
                    t6.a_2 onCopy = (t6.a_2) this.second;
                    w0.q2_2 copied = (w0.z0_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // Secret display. A column with spacing 12 shows the warning text, the
                        // full text, and, after a copy, a confirmation line.
                        u.t_2 gapModifier2 = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                        int columnKey = Long.hashCode(composer.T);
                        w0.o1_2 columnLocals = composer.l();
                        i1.o_2 modifierCompanion = i1.o_2.a;
                        i1.r_2 existingModifier = i1.a_2.c(modifierCompanion, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 setterMethods = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(setterMethods);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(gapModifier2, h2.j_2.f, composer);
                        w0.b_2.y(columnLocals, h2.j_2.e, composer);
                        h2.h_2 setKey = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), columnKey)) {
                            b.n_2.w(columnKey, composer, columnKey, setKey);
                        }
                        w0.b_2.y(existingModifier, h2.j_2.d, composer);
                        n9.b("请妥善保管。关闭后本页将清除明文，勿分享截图或发送给他人。",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // The full text sits in a full-width element built by
                        // androidx.compose.foundation.a_2.f with onCopy and a second callback, and
                        // is tagged "full-api-key".
                        String fullText = text.text;
                        i1.r_2 selectionModifier = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F);
                        // The AgentListResolver callback depends on no captured value, so it is
                        // created only once, when the slot still holds the empty marker.
                        Object p03 = composer.Q();
                        if (p03 == w0.n_2.a) {
                            p03 = new AgentListResolver(10);
                            composer.o0(p03);
                        }
                        n9.b(fullText, androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.a_2.f(selectionModifier, onCopy,
                                (t6.a_2) p03), "full-api-key"), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262140);
                        // The confirmation appears only while copied holds true. The other branch
                        // opens an empty group under a different key, so the slot layout differs
                        // between the two states.
                        if ((Boolean) copied.getValue()) {
                            composer.e0(-868329370);
                            n9.b("已复制到敏感剪贴板", null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.e0(-1154612179);
                        }
                        // q(false) closes the confirmation group and q(true) closes the column
                        // node.
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 10:
                {
                    w0.z0_2 categoryState = (w0.z0_2) this.first;
                    w0.z0_2 modelState = (w0.z0_2) this.second;
                    w0.z0_2 recordsState = (w0.z0_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // The selector shows the current value of categoryState, even though the
                        // local is named model.
                        String model = (String) categoryState.getValue();
                        // The non-short-circuit | makes all three composer.f calls run on every
                        // pass, so each state is checked even when an earlier one already changed.
                        // The FieldUpdateFunction is rebuilt if any of them changed.
                        boolean changed = composer.f(categoryState) | composer.f(modelState) | composer.f(recordsState);
                        Object it = composer.Q();
                        if (changed || it == w0.n_2.a) {
                            it = new FieldUpdateFunction(categoryState, modelState, recordsState, 6);
                            composer.o0(it);
                        }
                        // The selector is tagged "records-model-category" and uses the cached
                        // update function as its change callback.
                        SharedViews.modelCategorySelector(model, "records-model-category", null, true, (t6.c_2) it, composer, 3120, 4);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 11:
                {
                    JSONObject record = (JSONObject) this.first;
                    MobileState session = (MobileState) this.second;
                    w0.q2_2 recordType = (w0.z0_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // Detail column with spacing 12. Its modifier comes from z1.c_2.q with
                        // z1.c_2.p(composer) and true, and the column is emitted with the same
                        // keyed node sequence as above.
                        i1.r_2 detailModifier = z1.c_2.q(i1.o_2.a, z1.c_2.p(composer), true);
                        u.t_2 detailLayout = u.s_2.a(u.j_2.g(12), i1.c_2.p, composer, 6);
                        int lower2 = Long.hashCode(composer.T);
                        w0.o1_2 locals = composer.l();
                        i1.r_2 modifier = i1.a_2.c(detailModifier, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 setterMethods = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(setterMethods);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(detailLayout, h2.j_2.f, composer);
                        w0.b_2.y(locals, h2.j_2.e, composer);
                        h2.h_2 setKey = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), lower2)) {
                            b.n_2.w(lower2, composer, lower2, setKey);
                        }
                        w0.b_2.y(modifier, h2.j_2.d, composer);
                        // Each row reads one field with a fallback label. The model row first
                        // reads "model" with fallback 待获取, then passes that result as the fallback
                        // when reading "model_name".
                        AgentScreensKt.DetailRow("请求 ID", AgentScreensKt.readString("id", "待获取", record), composer, 6);
                        AgentScreensKt.DetailRow("模型", AgentScreensKt.readString("model_name", AgentScreensKt.readString("model", "待获取", record), record),
                                composer, 6);
                        composer.e0(-756661603);
                        // Two fixed rows, revision and status, are rendered inside one group. Each
                        // key is looked up through UsageScreens.getRowValue and shown under its
                        // label.
                        for (f6.g_2 row : (List<f6.g_2>) g6.k_2.z(new f6.g_2[]{new f6.g_2("revision", "版本"),
                                new f6.g_2("status", "状态")})) {
                            String key = (String) row.a;
                            AgentScreensKt.DetailRow((String) row.b, UsageScreens.getRowValue(key, record), composer, 0);
                        }
                        composer.q(false);
                        // Records whose category from ModelPricing.getModelCategory equals "image"
                        // get ImageUsage rows. All other records get one row for each entry of
                        // UsageScreens.tokenLabels; the two branches use separate group keys.
                        if (u6.j_2.b(ModelPricing.getModelCategory(record), "image")) {
                            composer.e0(-756657300);
                            ImageUsageRows.ImageUsage(record, composer, 0);
                            composer.q(false);
                        } else {
                            composer.e0(-1981467867);
                            for (f6.g_2 row : (List<f6.g_2>) UsageScreens.tokenLabels) {
                                String key = (String) row.a;
                                AgentScreensKt.DetailRow((String) row.b, UsageScreens.getRowValue(key, record), composer, 0);
                            }
                            composer.q(false);
                        }
                        // Points consumed are read with "" as the fallback and then passed through
                        // formatAmount before display.
                        AgentScreensKt.DetailRow("消费积分", AgentHistoryScreen.formatAmount(AgentScreensKt.readString("pointsConsumed", "", record)), composer, 6);
                        // USD pricing rows appear only when recordType holds "consumption". They
                        // use the same points string and a reference usage built from the record.
                        if (u6.j_2.b((String) recordType.getValue(), "consumption")) {
                            composer.e0(-756648037);
                            TicketSupport.UsdPricingRows(session, AgentScreensKt.readString("pointsConsumed", "", record), TicketSupport.buildReferenceUsage(record), composer, 0);
                        } else {
                            composer.e0(-1994200528);
                        }
                        composer.q(false);
                        composer.e0(-756641155);
                        // Four timing and source rows are rendered the same way, through
                        // getRowValue, inside one group.
                        for (f6.g_2 row : (List<f6.g_2>) g6.k_2.z(new f6.g_2[]{new f6.g_2("firstTokenMs",
                                "首 Token（毫秒）"),
                                new f6.g_2("durationMs", "耗时（毫秒）"),
                                new f6.g_2("outputTps", "输出 Token/秒"),
                                new f6.g_2("callerSource", "调用来源")})) {
                            String key = (String) row.a;
                            AgentScreensKt.DetailRow((String) row.b, UsageScreens.getRowValue(key, record), composer, 0);
                        }
                        composer.q(false);
                        AgentHistoryScreen.MultiplierTable(record, true, composer, 48, 0);
                        // The created and finished timestamps use different fallbacks, 待获取 and 未知.
                        // formatTimestampLocal receives either the value read or that fallback
                        // text.
                        AgentScreensKt.DetailRow("创建时间", AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("created_at", "待获取", record)), composer,
                                6);
                        AgentScreensKt.DetailRow("完成时间", AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("finished_at", "未知", record)), composer, 6);
                        // For consumption records the key name is shown, with fallback 历史密钥; for
                        // any other record type the account email is shown instead.
                        if (u6.j_2.b((String) recordType.getValue(), "consumption")) {
                            composer.e0(-756629721);
                            AgentScreensKt.DetailRow("API 密钥", AgentScreensKt.readString("key_name", "历史密钥", record), composer, 6);
                            composer.q(false);
                        } else {
                            composer.e0(-756627192);
                            AgentScreensKt.DetailRow("调用账号", AgentScreensKt.readString("account_email", "未知", record), composer, 6);
                            composer.q(false);
                        }
                        // Closes the detail column node opened at the start of this branch.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 12:
                {
                    // Request list view. The remote data is rendered with a reload-style handler
                    // built from the client and the query parameters.
                    RemoteData requests = (RemoteData) this.first;
                    ApiClient session = (ApiClient) this.second;
                    LinkedHashMap params = (LinkedHashMap) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    int flags = (Integer) arg2;
                    if (composer.V(flags & 1, (flags & 3) != 2)) {
                        // Both composer.h checks run because of the non-short-circuit |. The
                        // AnalyticsRequest is rebuilt when the session or the params map changes,
                        // or when the slot is empty.
                        boolean changed = composer.h(session) | composer.h(params);
                        Object local3 = composer.Q();
                        if (changed || local3 == w0.n_2.a) {
                            local3 = new AnalyticsRequest(session, params, 5);
                            composer.o0(local3);
                        }
                        // Unlike kind 4, RemoteDataContent receives 0 and 6 here, together with
                        // the cached handler.
                        AgentScreensKt.RemoteDataContent(0, 6, requests, null, (t6.a_2) local3, composer, false);
                    } else {
                        composer.Y();
                    }
                    return f6.n_2.a;
                }
            case 13:
                {
                    // Gesture callback. It keeps a running total in sliderState.A, and lastMillis
                    // holds the value read on the previous call.
                    q.d0_2 sliderState = (q.d0_2) this.first;
                    u6.t_2 lastMillis = (u6.t_2) this.second;
                    c2.d_2 playingId = (c2.d_2) this.third;
                    b2.v_2 flowValue = (b2.v_2) arg1;
                    o1.b_2 position = (o1.b_2) arg2;
                    // The current value comes from h2.f_2.w(sliderState).d(0L). When o1.b_2.b
                    // reports that it differs from the stored one, o1.b_2.d of the two is folded
                    // into sliderState.A through o1.b_2.e.
                    long newMillis = h2.f_2.w(sliderState).d(0L);
                    if (!o1.b_2.b(newMillis, lastMillis.a)) {
                        long delta = o1.b_2.d(newMillis, lastMillis.a);
                        sliderState.A = o1.b_2.e(sliderState.A, delta);
                    }
                    // lastMillis is updated even when nothing changed, so the next call measures
                    // from this reading rather than from an older one.
                    lastMillis.a = newMillis;
                    // The running total is passed to q4.b_2.f together with playingId and the
                    // incoming value, on every call.
                    q4.b_2.f(playingId, flowValue, sliderState.A);
                    // The position is wrapped in q.n_2 and sent to sink x only when that sink
                    // exists; when x is null it is skipped.
                    g7.s_2 resultProgressSink = sliderState.x;
                    if (resultProgressSink != null) {
                        resultProgressSink.w(new q.n_2(position.a));
                    }
                    return f6.n_2.a;
                }
            case 14:
                {
                    u6.r_2 lastSliderValue = (u6.r_2) this.first;
                    q.u1_2 slider = (q.u1_2) this.second;
                    q.s1_2 stateHolder = (q.s1_2) this.third;
                    // The second Float is only dereferenced and is never read. lastSliderValue
                    // holds how much of the incoming value has been applied so far.
                    float currentValue100 = (Float) arg1;
                    ((Float) arg2).getClass();
                    // The gap between the new value and lastSliderValue is converted with slider.d
                    // and then slider.h into the request passed to the holder.
                    long requested = slider.h(slider.d(currentValue100 - lastSliderValue.a));
                    q.u1_2 holderState = stateHolder.a;
                    // The holder's c call receives its field k, the request and mode 1. Its result
                    // is converted back with slider.g and then slider.d, so the value is in the
                    // same units as the incoming Float.
                    float consumed = slider.d(slider.g(holderState.c(holderState.k, requested, 1)));
                    // Only the amount actually consumed is added. Whatever the holder did not take
                    // stays in the gap and is requested again on the next call.
                    lastSliderValue.a += consumed;
                    break;
                }
            default:
                {
                    // Runs for kind 15 and for any other kind without a case. The modifier and
                    // builder were stored crosswise by their constructor, and s0.o_2.p receives
                    // w0.b_2.B(7) instead of the caller's flags.
                    u7_2 buttonBuilder = (u7_2) this.second;
                    i1.r_2 modifier = (i1.r_2) this.first;
                    t6.f_2 itemSpacing = (t6.f_2) this.third;
                    w0.r_2 composer = (w0.r_2) arg1;
                    ((Integer) arg2).getClass();
                    s0.o_2.p(buttonBuilder, modifier, itemSpacing, composer, w0.b_2.B(7));
                    break;
                }
        }
        return f6.n_2.a;
    }

    /**
     * General constructor: the three values are stored in order, and kind must match the branch
     * whose casts fit them.
     */
    public UsageScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 8 and stores primary in third and secondary in second, the order case 8 reads
     * them back in. The last int is ignored.
     */
    public UsageScreenLambda(String label, e1.e_2 primary, e1.e_2 secondary, int unused) {
        this.kind = 8;
        this.first = label;
        this.third = primary;
        this.second = secondary;
    }

    /**
     * Fixes kind at 15, which has no case of its own and so runs the default branch. It stores the
     * modifier in first and the builder in second; the last int is ignored.
     */
    public UsageScreenLambda(u7_2 buttonBuilder, i1.r_2 modifier, t6.f_2 itemSpacing, int unused) {
        this.kind = 15;
        this.second = buttonBuilder;
        this.first = modifier;
        this.third = itemSpacing;
    }
}
