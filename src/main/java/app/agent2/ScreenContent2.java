/*
 * Implements a three-argument composable callback whose body is chosen by kind, which each
 * constructor fixes. Kind 0 passes a remembered SwitchContinuation as content to a padded layout
 * call. Kind 1 fills a bottom sheet with the hidden sessions of a remote target and with drafts
 * left from other connections. Kind 2 renders one JSON usage record in a panel, and kind 3 renders
 * the list entry at the counter's index. The six fields are reused with different types per kind;
 * every branch checks the change flags with V, calls Y otherwise, and returns f6.n_2.a.
 */
package app.agent2;

import app.chat.SuspendAction;
import app.support.ComposeRuntime;
import app.tasks.SessionLabel;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import payment.ui.SwitchContinuation;

/**
 * The fields are untyped slots: each constructor fills them with different arguments, and c casts
 * them back by kind, so a constructor and its branch must agree on which slot holds what.
 */
public final class ScreenContent2 implements t6.f_2 {
    /**
     * Only 0, 1, 2 and 3 are set by the constructors; c sends any value other than 0, 1 or 2 to
     * the default branch, which reads the slots as kind 3 fills them.
     */
    public final int kind;
    public final Object first;
    public final Object data;
    public final Object source;
    public final Object extra;
    public final Object holder;

    /**
     * Sets kind 1 for the bottom sheet. A null target leaves the hidden-session list to its
     * fallback, and the only use of session is whether it is null, passed as the third argument of
     * each draft button.
     */
    public ScreenContent2(RemoteTarget target, SessionState2 agentState, RemoteSessionController controller, w0.z0_2 extraState, RemoteSession session) {
        this.kind = 1;
        this.first = target;
        this.data = agentState;
        this.source = controller;
        this.extra = extraState;
        this.holder = session;
    }

    /**
     * p1 is the receiver scope, checked with u6.j_2.f against a name, p2 the composer and p3 the
     * change flags; each branch casts the slots its constructor filled.
     */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int changed;
        switch (this.kind) {
            case 0: {
                w0.z0_2 extraState = (w0.z0_2) this.extra;
                RemoteData remoteData = (RemoteData) this.data;
                ApiClient account = (ApiClient) this.source;
                List items = (List) this.holder;
                w0.z0_2 selected = (w0.z0_2) this.first;
                u.r_2 contentScope = (u.r_2) p1;
                w0.r_2 composer = (w0.r_2) p2;
                changed = (Integer) p3;
                u6.j_2.f("$this$RefreshableContent", contentScope);
                // With changed 16, changed & 0x11 equals 16, so the second argument to V is false;
                // other flag values pass true. Content is emitted only when V returns true.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i1.r_2 contentModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.c, "screen-articles");
                    float padding = 20;
                    u.z0_2 padding2 = new u.z0_2(padding, padding, padding, padding);
                    u.h_2 spaceBy16 = u.j_2.g(16);
                    // The single | evaluates all five comparisons every time instead of stopping
                    // at the first change; any change, or the empty marker on the first pass,
                    // replaces the remembered SwitchContinuation.
                    boolean anyChanged = composer.f(extraState) | composer.h(remoteData) | composer.h(account) | composer.h(items) | composer.f(selected);
                    Object obj = composer.Q();
                    if (anyChanged || obj == w0.n_2.a) {
                        // The general constructor (owner, value, state, scope, holder): the query state is the holder.
                        SwitchContinuation content = new SwitchContinuation(remoteData, items, account, selected, extraState, 2);
                        composer.o0(content);
                        obj = content;
                    }
                    // The layout call gets the tagged modifier, 20 of padding on each side, 16 of
                    // spacing and the remembered content cast to t6.c_2.
                    h5.g_2.b(contentModifier, null, padding2, spaceBy16, null, null, false, null, (t6.c_2) obj, composer, 24966, 490);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 1: {
                RemoteTarget remoteTarget = (RemoteTarget) this.first;
                SessionState2 remoteAgentState = (SessionState2) this.data;
                RemoteSessionController remoteSessionController = (RemoteSessionController) this.source;
                w0.z0_2 mutableState = (w0.z0_2) this.extra;
                RemoteSession remoteSession = (RemoteSession) this.holder;
                u.u_2 sheetScope = (u.u_2) p1;
                w0.r_2 composer = (w0.r_2) p2;
                changed = (Integer) p3;
                u6.j_2.f("$this$ModalBottomSheet", sheetScope);
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    i1.o_2 modifierCompanion = i1.o_2.a;
                    i1.r_2 applyPadding = z1.c_2.q(androidx.compose.foundation.layout.a_2.l(modifierCompanion, 20), z1.c_2.p(composer), true);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                    // The compound key hash comes from the composer's T field and is stored on the
                    // node below only when needed.
                    int compoundKeyHash = Long.hashCode(composer.T);
                    w0.o1_2 compositionLocalMap = composer.l();
                    i1.r_2 materialized = i1.a_2.c(applyPadding, composer);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeFactory = h2.j_2.b;
                    // h0 opens the node group that q(true) closes at the end of this branch; while
                    // S is set the node is created from nodeFactory with k, otherwise r0 is
                    // called.
                    composer.h0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer);
                    w0.b_2.y(compositionLocalMap, h2.j_2.e, composer);
                    h2.h_2 keyHashSetter = h2.j_2.g;
                    // The key hash is written when S is set or the remembered value no longer
                    // equals compoundKeyHash, so an unchanged hash skips the write.
                    if (composer.S || !u6.j_2.b(composer.Q(), compoundKeyHash)) {
                        ComposeRuntime.setKeyHash(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
                    }
                    w0.b_2.y(materialized, h2.j_2.d, composer);
                    s0.n9.b("\u5df2\u5173\u95ed\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).g, composer, 6, 0, 131070);
                    s0.n9.b("\u5173\u95ed\u6807\u7b7e\u4e0d\u4f1a\u505c\u6b62\u7535\u8111\u4e0a\u7684\u4efb\u52a1\uff0c\u8349\u7a3f\u4ec5\u4fdd\u7559\u5728\u5f53\u524d\u8bbe\u5907\u5185\u5b58\u4e2d\u3002", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    List sessionsFor;
                    // Without a target no lookup happens; a null from either path falls back to
                    // g6.q_2.a before the emptiness check.
                    if (remoteTarget != null) {
                        sessionsFor = remoteAgentState.tabs.hiddenSessions(remoteTarget);
                    } else {
                        sessionsFor = null;
                    }
                    List list = sessionsFor == null ? g6.q_2.a : sessionsFor;
                    // Both arms open one e0 group with different keys that the q(false) after them
                    // closes; only the empty arm adds a fixed message text.
                    if (list.isEmpty()) {
                        composer.e0(1777291794);
                        s0.n9.b("\u6682\u65e0\u5df2\u5173\u95ed\u5bf9\u8bdd", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.e0(-767028865);
                    }
                    composer.q(false);
                    composer.e0(1777292961);
                    w0.u0_2 empty = w0.n_2.a;
                    int index = 0;
                    for (Object obj2 : list) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow; then h5.d_2.A is called
                        // and throw null raises a NullPointerException.
                        if (index < 0) {
                            h5.d_2.A();
                            throw null;
                        }
                        String sessionId = (String) obj2;
                        // Each session's SuspendAction is remembered per slot and rebuilt when the
                        // controller, the session id or mutableState changes; 16 is its last
                        // argument here and 17 in the draft loop.
                        boolean changed2 = composer.h(remoteSessionController) | composer.f(sessionId) | composer.f(mutableState);
                        Object rememberedValue = composer.Q();
                        if (changed2 || rememberedValue == empty) {
                            rememberedValue = new SuspendAction(remoteSessionController, sessionId, mutableState, 16);
                            composer.o0(rememberedValue);
                        }
                        // Each row is a button whose action is the remembered SuspendAction and
                        // whose label is a ConversationButtonLabel built from the index and the
                        // session id.
                        s0.o_2.s((t6.a_2) rememberedValue,
                                androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 48, 0.0F, 2),
                                false, null, null, null,
                                e1.k_2.d(1657294246, new ConversationButtonLabel(index, 0, sessionId), composer), composer, 805306416, 508);
                        index = nextIndex;
                    }
                    composer.q(false);
                    // Non-empty drafts left from an earlier connection to the same host and agent
                    Map drafts = remoteAgentState.tabs.drafts;
                    // A LinkedHashMap keeps the matching drafts in the order the drafts map yields
                    // them, so the draft buttons follow that order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) drafts.entrySet()) {
                        RemoteSessionKey remoteSessionKey = (RemoteSessionKey) entry.getKey();
                        RemoteDraft remoteDraft = (RemoteDraft) entry.getValue();
                        RemoteTarget remoteTarget2 = remoteSessionKey.target;
                        // A different epoch is the only sign of another connection; epochs are
                        // compared for equality, not order. Example: host h, agent a, epoch 1
                        // against epoch 2 with text x is kept, while epoch 2 against 2, or an
                        // empty text, is dropped.
                        if (u6.j_2.b(remoteTarget2.host, remoteTarget != null ? remoteTarget.host : null) && u6.j_2.b(remoteTarget2.agent, remoteTarget.agent)
                                && !u6.j_2.b(remoteTarget2.epoch, remoteTarget.epoch) && remoteDraft.text.length() > 0) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // The heading appears only when at least one draft matched; both arms open one
                    // group that is closed right after.
                    if (!linkedHashMap.isEmpty()) {
                        composer.e0(1777306496);
                        s0.n9.b("\u65e7\u8fde\u63a5\u6587\u5b57\u8349\u7a3f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).h, composer, 6, 0, 131070);
                    } else {
                        composer.e0(-767028865);
                    }
                    composer.q(false);
                    composer.e0(1777309206);
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        RemoteSessionKey remoteSessionKey2 = (RemoteSessionKey) entry2.getKey();
                        // Draft buttons get true as the third argument only while a session is
                        // present.
                        boolean z = remoteSession != null;
                        i1.r_2 m3 = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0F), 48, 0.0F, 2);
                        boolean changed3 = composer.h(remoteSessionController) | composer.f(remoteSessionKey2) | composer.f(mutableState);
                        Object rememberedValue2 = composer.Q();
                        if (changed3 || rememberedValue2 == empty) {
                            rememberedValue2 = new SuspendAction(remoteSessionController, remoteSessionKey2, mutableState, 17);
                            composer.o0(rememberedValue2);
                        }
                        s0.o_2.s((t6.a_2) rememberedValue2, m3, z, null, null, null,
                                e1.k_2.d(-93056613, new SessionLabel(4, remoteSessionKey2), composer), composer, 805306416, 504);
                    }
                    composer.q(false);
                    // q(false) closes the draft button group, then q(true) closes the node opened
                    // by h0.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            case 2: {
                JSONObject jSONObject = (JSONObject) this.data;
                LinkedHashMap linkedHashMap2 = (LinkedHashMap) this.source;
                MobileState mobileState = (MobileState) this.holder;
                w0.z0_2 mutableState2 = (w0.z0_2) this.extra;
                // mutableState3 holds the mode string compared with consumption and supply;
                // mutableState2 goes only into the JsonValueSetter.
                w0.q2_2 mutableState3 = (w0.z0_2) this.first;
                u.u_2 panelScope = (u.u_2) p1;
                w0.r_2 composer3 = (w0.r_2) p2;
                changed = (Integer) p3;
                u6.j_2.f("$this$Panel", panelScope);
                if (composer3.V(changed & 1, (changed & 0x11) != 16)) {
                    // The title prefers model_name, then model, then a fixed placeholder text.
                    s0.n9.b(AgentScreensKt.jsonText("model_name", AgentScreensKt.jsonText("model", "\u5f85\u83b7\u53d6", jSONObject), jSONObject), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer3.j(s0.aa.a)).h, composer3, 0, 0, 131070);
                    // The status is looked up in linkedHashMap2; an unmapped status is shown as
                    // read, followed by a separator and the formatted created_at.
                    String str = (String) linkedHashMap2.get(AgentScreensKt.jsonText("status", "\u5f85\u83b7\u53d6", jSONObject));
                    s0.n9.b(ComposeRuntime.concat(str == null ? AgentScreensKt.jsonText("status", "\u5f85\u83b7\u53d6", jSONObject) : str, " \u00b7 ",
                            AgentScreensKt.formatDate(AgentScreensKt.jsonText("created_at", "\u5f85\u83b7\u53d6", jSONObject))), null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    List imageUsageRows = ImageUsageRows.imageUsageRows(jSONObject);
                    // Image usage rows take over when present; otherwise each tokenLabels pair is
                    // shown with b as the label and a as the key handed to getRowValue.
                    if (imageUsageRows.isEmpty()) {
                        composer3.e0(-1849370757);
                        for (f6.g_2 tokenLabel : (List<f6.g_2>) UsageScreens.tokenLabels) {
                            String str2 = (String) tokenLabel.a;
                            AgentScreensKt.LabelValueRow((String) tokenLabel.b, UsageScreens.getRowValue(str2, jSONObject), composer3, 0);
                        }
                        composer3.q(false);
                    } else {
                        composer3.e0(-1849232683);
                        for (ImageCallUsageField imageCallUsageField : (List<ImageCallUsageField>) imageUsageRows) {
                            AgentScreensKt.LabelValueRow(imageCallUsageField.label, imageCallUsageField.tokens.toString(), composer3, 0);
                        }
                        composer3.q(false);
                    }
                    AgentScreensKt.LabelValueRow("\u6d88\u8d39\u79ef\u5206", AgentHistoryScreen.formatAmount(AgentScreensKt.jsonText("pointsConsumed", "", jSONObject)), composer3, 6);
                    // UsdPricingRows appear only in consumption mode, given the consumed points as
                    // read and the reference usage built from the same record.
                    if (u6.j_2.b((String) mutableState3.getValue(), "consumption")) {
                        composer3.e0(217449706);
                        TicketSupport.UsdPricingRows(mobileState, AgentScreensKt.jsonText("pointsConsumed", "", jSONObject), TicketSupport.buildReferenceUsage(jSONObject), composer3, 0);
                    } else {
                        composer3.e0(-1860511103);
                    }
                    composer3.q(false);
                    // Supply mode shows the account email; every other mode shows key name and key
                    // prefix instead.
                    if (u6.j_2.b((String) mutableState3.getValue(), "supply")) {
                        composer3.e0(217453431);
                        AgentScreensKt.LabelValueRow("\u8c03\u7528\u8d26\u53f7", AgentScreensKt.jsonText("account_email", "\u672a\u77e5", jSONObject), composer3, 6);
                        composer3.q(false);
                    } else {
                        composer3.e0(217455943);
                        Iterable keyParts = g6.k_2.z(new String[]{AgentScreensKt.jsonText("key_name", "\u5386\u53f2\u5bc6\u94a5", jSONObject),
                                AgentScreensKt.jsonText("key_prefix", "", jSONObject)});
                        // Parts rejected by c7.i_2.a0 are dropped, and the rest are joined by P
                        // with a single space.
                        ArrayList nonBlankParts = new ArrayList<>();
                        for (Object part : keyParts) {
                            if (!c7.i_2.a0((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        AgentScreensKt.LabelValueRow("API \u5bc6\u94a5", g6.l_2.P(nonBlankParts, " ", null, null, null, 62), composer3, 6);
                        composer3.q(false);
                    }
                    // The JsonValueSetter, with 11 as its last argument, is remembered and rebuilt
                    // when mutableState2 or jSONObject changes.
                    boolean changed4 = composer3.f(mutableState2) | composer3.h(jSONObject);
                    Object rememberedValue3 = composer3.Q();
                    if (changed4 || rememberedValue3 == w0.n_2.a) {
                        rememberedValue3 = new JsonValueSetter(jSONObject, mutableState2, 11);
                        composer3.o0(rememberedValue3);
                    }
                    s0.o_2.s((t6.a_2) rememberedValue3, androidx.compose.foundation.layout.d_2.i(i1.o_2.a, 48, 0.0F, 2), false,
                            null, null, null, AgentHistoryScreen.panelButtonContent, composer3, 805306416, 508);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.first;
                MobileState mobileState2 = (MobileState) this.data;
                ArrayList arrayList2 = (ArrayList) this.source;
                w0.e1_2 counter = (w0.e1_2) this.holder;
                u.u_2 panelScope = (u.u_2) p1;
                w0.r_2 composer4 = (w0.r_2) p2;
                changed = (Integer) p3;
                u6.j_2.f("$this$Panel", panelScope);
                if (composer4.V(changed & 1, (changed & 0x11) != 16)) {
                    // counter.g() indexes the list and both BigDecimal lists, so each must hold
                    // more entries than the counter's value or get throws.
                    int i2 = counter.g();
                    JSONObject jSONObject4 = (JSONObject) ((List) this.extra).get(i2);
                    // The heading prefers start, then date, then a fixed placeholder, passed
                    // through formatDate.
                    s0.n9.b(AgentScreensKt.formatDate(AgentScreensKt.jsonText("start", AgentScreensKt.jsonText("date", "\u5f85\u83b7\u53d6", jSONObject4), jSONObject4)), null, 0L,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer4.j(s0.aa.a)).h, composer4, 0, 0,
                            131070);
                    // A zero by signum prints 0 directly: 0.00 has signum 0, so it shows 0 instead
                    // of being formatted.
                    AgentScreensKt.LabelValueRow("\u6d88\u8d39\u79ef\u5206",
                            ((BigDecimal) arrayList.get(counter.g())).signum() == 0 ? "0"
                            : AgentHistoryScreen.formatAmount(((BigDecimal) arrayList.get(counter.g())).toPlainString()), composer4, 6);
                    // An entry with no requests and no reference usage is shown as zero requests
                    JSONObject usageJson = jSONObject4.optInt("entries", -1) == 0
                            && u6.j_2.b(AgentScreensKt.jsonText("referenceUsage", "", jSONObject4), "[]") ? ComposeRuntime.jsonObjectOf("requests", "0")
                            : jSONObject4;
                    // The amount goes as toPlainString, so 1E+3 arrives as 1000, together with
                    // either the entry or the zero-request object.
                    TicketSupport.UsdPricingRows(mobileState2, ((BigDecimal) arrayList.get(counter.g())).toPlainString(), usageJson, composer4, 0);
                    s0.o_2.h(null, 0.0F, 0L, composer4, 0, 7);
                    // The second list's amount is shown the same way, with the zero case on the
                    // other arm of the condition.
                    AgentScreensKt.LabelValueRow("\u5165\u8d26\u79ef\u5206",
                            ((BigDecimal) arrayList2.get(counter.g())).signum() != 0
                            ? AgentHistoryScreen.formatAmount(((BigDecimal) arrayList2.get(counter.g())).toPlainString()) : "0", composer4, 6);
                } else {
                    composer4.Y();
                }
                return f6.n_2.a;
            }
        }
    }

    /**
     * Sets kind 3: listItems must hold JSONObject entries, and costs and rates BigDecimal amounts,
     * all read at the counter's index.
     */
    public ScreenContent2(List listItems, ArrayList costs, MobileState mobile, ArrayList rates, w0.e1_2 counter) {
        this.kind = 3;
        this.extra = listItems;
        this.first = costs;
        this.data = mobile;
        this.source = rates;
        this.holder = counter;
    }

    /**
     * Sets kind 2: map translates status values, and selectedTab holds the mode string that
     * decides between consumption, supply and key rows.
     */
    public ScreenContent2(JSONObject json, LinkedHashMap map, MobileState mobile, w0.z0_2 extraState, w0.z0_2 selectedTab) {
        this.kind = 2;
        this.data = json;
        this.source = map;
        this.holder = mobile;
        this.extra = extraState;
        this.first = selectedTab;
    }

    /**
     * Sets kind 0: all five arguments feed the SwitchContinuation that branch remembers, in a
     * different order from these parameters.
     */
    public ScreenContent2(w0.z0_2 extraState, RemoteData remoteData, ApiClient account, List items, w0.z0_2 selected) {
        this.kind = 0;
        this.extra = extraState;
        this.data = remoteData;
        this.source = account;
        this.holder = items;
        this.first = selected;
    }
}
