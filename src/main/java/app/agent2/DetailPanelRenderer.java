/*
 * Builds one of eleven small UI bodies from a single JSON record, picked by classId: labels for
 * model selection, pause/resume, supply and ticket close buttons; texts for delete and revoke
 * dialogs; and panels for subscription limits, shipping details, a ticket summary card and a
 * ticket detail view. Each call to c passes a scope object, a w0.r_2 and an Integer flag word.
 * Each case casts these, runs the same bit test on the flags, and then either draws text built
 * from fields read through AgentScreensKt or calls Y instead. Every branch returns f6.n_2.a.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import org.json.JSONObject;

public final class DetailPanelRenderer implements t6.f_2 {
    // Selects which composable body this instance renders.
    public final int classId;
    /**
     * Only case 0 checks this for null before use; case 3 calls optBoolean on it directly, so a
     * null record fails there.
     */
    public final JSONObject json;

    /**
     * The record comes first and the case id second, the reverse of the field order above.
     */
    public DetailPanelRenderer(JSONObject jSONObject, int i) {
        this.classId = i;
        this.json = jSONObject;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                u.g1_2 buttonScope = (u.g1_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                u6.j_2.f("$this$FilledTonalButton", buttonScope);
                // The test passes the low flag bit and whether bits 0 and 4 together differ from
                // 16, e.g. flags 16 give 16 & 17 = 16 so the second value is false, while flags 17
                // or 0 give true; when V returns false, nothing is drawn and Y is called.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    String readString;
                    // A null record or a null result from readString both end in the 选择模型 (choose
                    // a model) label, so the button always gets text.
                    if (this.json == null || (readString = AgentScreensKt.readString("name", "待获取", this.json)) == null) {
                        readString = "选择模型";
                    }
                    s0.n9.b(readString, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            case 1:
                u.u_2 columnScope = (u.u_2) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$MutationDialog", columnScope);
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The three pieces passed to b.n_2.C are the 删除 (delete) prefix, the record's
                    // name, and a warning that the action can't be undone and that linked key
                    // authorizations will be updated by the server.
                    s0.n9.b(b.n_2.C("删除 ", AgentScreensKt.readString("name", "待获取", this.json), "？此操作无法恢复。关联密钥的授权将由服务器更新。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            case 2:
                u.u_2 columnScope2 = (u.u_2) obj;
                w0.r_2 composer3 = (w0.r_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$MutationDialog", columnScope2);
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same layout as the delete dialog, but the text warns that after 撤销 (revoke)
                    // the key can no longer be called.
                    s0.n9.b(b.n_2.C("撤销 ", AgentScreensKt.readString("name", "待获取", this.json), " 后，该密钥将无法继续调用。此操作无法恢复。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
            case 3:
                u.g1_2 buttonScope2 = (u.g1_2) obj;
                w0.r_2 composer4 = (w0.r_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", buttonScope2);
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // org.json's optBoolean returns the given false when the key is missing, so a
                    // record without paused shows 暂停 (pause), and only a stored true shows 恢复
                    // (resume).
                    s0.n9.b(this.json.optBoolean("paused", false) ? "恢复" : "暂停", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Y();
                }
                return f6.n_2.a;
            case 4:
                u.g1_2 buttonScope3 = (u.g1_2) obj;
                w0.r_2 composer5 = (w0.r_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", buttonScope3);
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Only a status matching approved shows 暂停供给 (suspend supply); any other
                    // value, including the 待获取 fallback, shows 重新上线 (bring back online).
                    s0.n9.b(u6.j_2.b(AgentScreensKt.readString("status", "待获取", this.json), "approved") ? "暂停供给" : "重新上线", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.Y();
                }
                return f6.n_2.a;
            case 5:
                u.g1_2 buttonScope4 = (u.g1_2) obj;
                w0.r_2 composer6 = (w0.r_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$TextButton", buttonScope4);
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // The label is 查看订单 (view order) followed by whatever getId returns for the
                    // record.
                    s0.n9.b(b.n_2.n("查看订单 ", AgentScreensKt.getId(this.json)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.Y();
                }
                return f6.n_2.a;
            case 6:
                u.u_2 columnScope3 = (u.u_2) obj;
                w0.r_2 composer7 = (w0.r_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Panel", columnScope3);
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    JSONObject subscription = this.json;
                    AgentScreensKt.LabelValueRow("等级", AgentScreensKt.tierLabel(AgentScreensKt.readString("tier", "", subscription)), composer7, 6);
                    String expiresAt;
                    // The has check runs first, so a missing key shows 未知 (unknown), while the
                    // 长期有效 (long-term) fallback passed to readString applies only when the key
                    // exists.
                    if (!subscription.has("expiresAt")) {
                        expiresAt = "未知";
                    } else {
                        expiresAt = AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("expiresAt", "长期有效", subscription));
                    }
                    AgentScreensKt.LabelValueRow("到期时间", expiresAt, composer7, 6);
                    // The four limit rows share the same flag value 432 and differ only in key and
                    // label.
                    AgentScreensKt.DetailField(subscription, "frpConcurrencyLimit", "连接并发上限", composer7, 432);
                    AgentScreensKt.DetailField(subscription, "modelShareMemberLimit", "模型共享人数上限", composer7, 432);
                    AgentScreensKt.DetailField(subscription, "privateModelLimit", "私有模型上限", composer7, 432);
                    AgentScreensKt.DetailField(subscription, "frpBandwidthBytesPerSecond", "带宽上限（字节/秒）", composer7, 432);
                } else {
                    composer7.Y();
                }
                return f6.n_2.a;
            case 7:
                u.u_2 columnScope4 = (u.u_2) obj;
                w0.r_2 composer8 = (w0.r_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Panel", columnScope4);
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // A fixed 收货信息 (shipping info) heading, then the recipient and phone joined by
                    // one space, then the address on its own line.
                    s0.n9.b("收货信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                    JSONObject shipping = this.json;
                    s0.n9.b(b.n_2.o(AgentScreensKt.readString("recipient", "待获取", shipping), " ", AgentScreensKt.readString("phone", "待获取", shipping)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                    s0.n9.b(AgentScreensKt.readString("address", "待获取", shipping), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.Y();
                }
                return f6.n_2.a;
            case 8:
                u.u_2 columnScope5 = (u.u_2) obj;
                w0.r_2 composer9 = (w0.r_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedCard", columnScope5);
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Outer row: ticket summary column followed by a trailing icon.
                    i1.r_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 16);
                    i1.i_2 verticalAlignment = i1.c_2.n;
                    u.f1_2 strategy = u.e1_2.a(u.j_2.a, verticalAlignment, composer9, 48);
                    // Long.hashCode folds the 64-bit value into an int by XORing its high and low
                    // halves; the result is compared against Q() below.
                    int i = Long.hashCode(composer9.T);
                    w0.o1_2 currentCompositionLocalMap = composer9.l();
                    i1.r_2 materializeModifier = i1.a_2.c(rowModifier, composer9);
                    h2.k_2.f.getClass();
                    h2.i_2 nodeConstructor = h2.j_2.b;
                    composer9.h0();
                    // When S is set, k is called with the node constructor; otherwise r0 is
                    // called. The inner column repeats this same branch.
                    if (composer9.S) {
                        composer9.k(nodeConstructor);
                    } else {
                        composer9.r0();
                    }
                    h2.h_2 setMeasurePolicy = h2.j_2.f;
                    // The measure policy, local map, key and modifier are applied in this order;
                    // the inner column uses the same order with its own values.
                    w0.b_2.y(strategy, setMeasurePolicy, composer9);
                    h2.h_2 setCompositionLocalMap = h2.j_2.e;
                    w0.b_2.y(currentCompositionLocalMap, setCompositionLocalMap, composer9);
                    h2.h_2 composerKey = h2.j_2.g;
                    // b.n_2.w runs only when S is set or Q() no longer equals the hashed key.
                    if (composer9.S || !u6.j_2.b(composer9.Q(), i)) {
                        b.n_2.w(i, composer9, i, composerKey);
                    }
                    h2.h_2 setModifier = h2.j_2.d;
                    w0.b_2.y(materializeModifier, setModifier, composer9);
                    if (!(1.0f > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    // Inner column takes the remaining width of the row.
                    LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
                    // The column spaces its children with u.j_2.g(6) and aligns them with
                    // i1.c_2.p.
                    u.t_2 layout = u.s_2.a(u.j_2.g(6), i1.c_2.p, composer9, 6);
                    int i2 = Long.hashCode(composer9.T);
                    w0.o1_2 currentCompositionLocalMap2 = composer9.l();
                    i1.r_2 materializeModifier2 = i1.a_2.c(weightModifier, composer9);
                    composer9.h0();
                    if (composer9.S) {
                        composer9.k(nodeConstructor);
                    } else {
                        composer9.r0();
                    }
                    w0.b_2.y(layout, setMeasurePolicy, composer9);
                    w0.b_2.y(currentCompositionLocalMap2, setCompositionLocalMap, composer9);
                    if (composer9.S || !u6.j_2.b(composer9.Q(), i2)) {
                        b.n_2.w(i2, composer9, i2, composerKey);
                    }
                    w0.b_2.y(materializeModifier2, setModifier, composer9);
                    JSONObject ticket = this.json;
                    String readString3 = AgentScreensKt.readString("title", "待获取", ticket);
                    w0.r2_2 typographyKey = s0.aa.a;
                    // The title uses the h text style from the value read through s0.aa.a; the two
                    // lines below use the k and l styles.
                    s0.n9.b(readString3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer9.j(typographyKey)).h, composer9, 0, 0, 131070);
                    String ticketNumber = AgentScreensKt.readString("ticket_number", "待获取", ticket);
                    String status = AgentScreensKt.readString("status", "待获取", ticket);
                    // Only the exact values open and closed are translated, to 处理中 (in progress)
                    // and 已关闭 (closed); any other status is shown as read, e.g. T-1 · pending.
                    if (u6.j_2.b(status, "open")) {
                        status = "处理中";
                    } else if (u6.j_2.b(status, "closed")) {
                        status = "已关闭";
                    }
                    String str6 = b.n_2.o(ticketNumber, " \u00b7 ", status);
                    s2.l0_2 labelStyle = ((s0.z9) composer9.j(typographyKey)).k;
                    w0.r2_2 colorSchemeKey = s0.y0_2.a;
                    s0.n9.b(str6, null, ((s0.x0_2) composer9.j(colorSchemeKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer9, 0, 0, 131066);
                    String category = AgentScreensKt.readString("category", "待获取", ticket);
                    // The raw category is looked up in the map that g6.t_2.I builds from the
                    // ticket and appeal label tables, and it is shown unchanged when the lookup
                    // returns null.
                    String categoryLabel = (String) g6.t_2.I(TicketSupport.categoryLabels("ticket"), TicketSupport.categoryLabels("appeal")).get(category);
                    String str9 = b.n_2.o(categoryLabel != null ? categoryLabel : category, " \u00b7 ", AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("created_at", "待获取", ticket)));
                    s2.l0_2 captionStyle = ((s0.z9) composer9.j(typographyKey)).l;
                    s0.n9.b(str9, null, ((s0.x0_2) composer9.j(colorSchemeKey)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer9, 0, 0, 131066);
                    // The first q(true) follows the column's three texts and the second follows
                    // the trailing icon, one for each layout block opened above.
                    composer9.q(true);
                    s0.j3_2.b(t5.b_2.q(), null, null, ((s0.x0_2) composer9.j(colorSchemeKey)).s, composer9, 48, 4);
                    composer9.q(true);
                } else {
                    composer9.Y();
                }
                return f6.n_2.a;
            case 9:
                u.u_2 columnScope6 = (u.u_2) obj;
                w0.r_2 composer10 = (w0.r_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$Panel", columnScope6);
                if (composer10.V(intValue10 & 1, (intValue10 & 17) != 16)) {
                    JSONObject ticketDetail = this.json;
                    String readString4 = AgentScreensKt.readString("title", "待获取", ticketDetail);
                    s0.n9.b(readString4, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer10.j(s0.aa.a)).g, composer10, 0, 0, 131070);
                    AgentScreensKt.LabelValueRow("编号", AgentScreensKt.readString("ticket_number", "待获取", ticketDetail), composer10, 6);
                    String detailStatus = AgentScreensKt.readString("status", "待获取", ticketDetail);
                    // Same open/closed translation as the summary card, so both views show the
                    // same status wording.
                    if (u6.j_2.b(detailStatus, "open")) {
                        detailStatus = "处理中";
                    } else if (u6.j_2.b(detailStatus, "closed")) {
                        detailStatus = "已关闭";
                    }
                    AgentScreensKt.LabelValueRow("状态", detailStatus, composer10, 6);
                    String readString5 = AgentScreensKt.readString("kind", "待获取", ticketDetail);
                    // The kind is translated the same way, ticket to 工单 and appeal to 申诉, and is
                    // then joined with the category label by a middle dot.
                    if (u6.j_2.b(readString5, "ticket")) {
                        readString5 = "工单";
                    } else if (u6.j_2.b(readString5, "appeal")) {
                        readString5 = "申诉";
                    }
                    String detailCategory = AgentScreensKt.readString("category", "待获取", ticketDetail);
                    String str12 = (String) g6.t_2.I(TicketSupport.categoryLabels("ticket"), TicketSupport.categoryLabels("appeal")).get(detailCategory);
                    AgentScreensKt.LabelValueRow("分类", b.n_2.o(readString5, " \u00b7 ", str12 != null ? str12 : detailCategory), composer10, 6);
                    AgentScreensKt.LabelValueRow("创建时间", AgentScreensKt.formatTimestampLocal(AgentScreensKt.readString("created_at", "待获取", ticketDetail)), composer10, 6);
                    // The row is shown only when a0 returns false for request_id read with an
                    // empty fallback. The row itself reads the value again with 待获取 as the
                    // fallback.
                    if (!c7.i_2.a0(AgentScreensKt.readString("request_id", "", ticketDetail))) {
                        // Each shown branch uses its own key, every hidden branch uses -83295781,
                        // and both branches are followed by the same q(false).
                        composer10.e0(-279453513);
                        AgentScreensKt.LabelValueRow("关联请求", AgentScreensKt.readString("request_id", "待获取", ticketDetail), composer10, 6);
                    } else {
                        composer10.e0(-83295781);
                    }
                    composer10.q(false);
                    if (!c7.i_2.a0(AgentScreensKt.readString("deployment_id", "", ticketDetail))) {
                        composer10.e0(-279449916);
                        // Presence is decided by deployment_id, but the row shows deployment_name
                        // with 已不可用 (no longer available) as the fallback, so a linked but unnamed
                        // model still gets a row.
                        AgentScreensKt.LabelValueRow("关联模型", AgentScreensKt.readString("deployment_name", "已不可用", ticketDetail), composer10, 6);
                    } else {
                        composer10.e0(-83295781);
                    }
                    composer10.q(false);
                    if (!c7.i_2.a0(AgentScreensKt.readString("api_key_id", "", ticketDetail))) {
                        composer10.e0(-279446010);
                        // Same pattern for the key: presence comes from api_key_id, the shown text
                        // from api_key_name.
                        AgentScreensKt.LabelValueRow("关联 API 密钥", AgentScreensKt.readString("api_key_name", "已不可用", ticketDetail), composer10, 6);
                    } else {
                        composer10.e0(-83295781);
                    }
                    composer10.q(false);
                } else {
                    composer10.Y();
                }
                return f6.n_2.a;
            default:
                u.g1_2 buttonScope5 = (u.g1_2) obj;
                w0.r_2 composer11 = (w0.r_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                u6.j_2.f("$this$OutlinedButton", buttonScope5);
                if (composer11.V(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // A closed status offers 重新打开工单 (reopen ticket); every other status, including
                    // the fallback, offers 关闭工单 (close ticket).
                    s0.n9.b(u6.j_2.b(AgentScreensKt.readString("status", "待获取", this.json), "closed") ? "重新打开工单" : "关闭工单", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Y();
                }
                return f6.n_2.a;
        }
    }
}
