/*
 * Renders one of three small composable bodies, chosen by kind: a pause or resume confirmation
 * line for a named item (kind 0), a block of payment order rows (kind 1), or a button caption for
 * loading older ticket messages (any other kind). The payload is cast to a JSONObject for the
 * first two kinds and to a String for the last, so the kind must match what is stored. The paused
 * flag means something different for each kind: pause versus resume wording, membership versus
 * points rows, and refresh versus load-earlier caption. Each kind skips its body and calls Y on
 * the composer when the V check fails.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Composable content-slot lambda (scope, composer, $changed).
public final class DialogPanels implements t6.f_2 {
	public final int kind;
	public final boolean paused;
	public final Object payload;

	/**
	 * Always builds kind 1, the order panel, with the JSON order as its payload.
	 */
	public DialogPanels(JSONObject info, boolean paused) {
		super();
		this.kind = 1;
		this.payload = info;
		this.paused = paused;
	}

	/**
	 * The caller picks the kind, so the payload must be a JSONObject for kind 0 or 1 and a String
	 * or null for any other kind.
	 */
	public DialogPanels(boolean paused, Object payload, int kind) {
		super();
		this.kind = kind;
		this.paused = paused;
		this.payload = payload;
	}

	@Override
	public final java.lang.Object c(java.lang.Object scope, java.lang.Object $composer, java.lang.Object $changed) {
		switch (kind) { case 0: {
		var info = (JSONObject) payload;
		var columnScope = (u.u_2) scope;
		var composer2 = (w0.r_2) $composer;
		var changed2 = ((java.lang.Integer) $changed).intValue();
		u6.j_2.f("$this$MutationDialog", columnScope);
		// V receives changed & 1 and whether changed & 17 differs from 16; for example, changed 16
		// gives false for that second argument and changed 17 gives true.
		if (composer2.V(changed2 & 1, (changed2 & 17) != 16)) {
			// The text is the pause or resume word, then the item's name or the fallback 待获取 when
			// the name is missing, then a note that the server still checks model availability and
			// permissions.
			s0.n9.b((paused ? "暂停" : "恢复") + " " + AgentScreensKt.jsonString("name", "待获取", info)
					+ "？模型可用性与权限仍由服务器校验。",
					null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
		} else {
			composer2.Y();
		}
		return f6.n_2.a;
	} case 1: {
		var item = (JSONObject) payload;
		var columnScope1 = (u.u_2) scope;
		var composer3 = (w0.r_2) $composer;
		var changed3 = ((java.lang.Integer) $changed).intValue();
		u6.j_2.f("$this$Panel", columnScope1);
		if (composer3.V(changed3 & 1, (changed3 & 17) != 16)) {
			AgentScreensKt.infoRow("订单编号", AgentScreensKt.getId(item), composer3, 6);
			AgentScreensKt.infoRow("订单金额", PaymentHistory.formatAmount(item), composer3, 6);
			// The payment method code is looked up in methodLabels; an unknown or missing code
			// yields null, which shows the dash.
			var value = (java.lang.String) ((Map) PaymentHistory.methodLabels).get(AgentScreensKt.jsonString("method", "", item));
			// v9 also serves as the default tier label below, so an unrecognised tier shows the
			// dash.
			var v9 = "—";
			AgentScreensKt.infoRow("付款方式", value == null ? "—" : value, composer3, 6);
			AgentScreensKt.infoRow("状态", PaymentHistory.statusText(AgentScreensKt.jsonString("status", "", item)), composer3, 6);
			composer3.e0(-437194553);
			for (f6.g_2 arrayLiteral : (List<f6.g_2>) g6.k_2.z(new f6.g_2[] { new f6.g_2("createdAt", "下单时间"), new f6.g_2("paidAt", "付款时间"), new f6.g_2("expiresAt", "付款截止时间") })) {
				var key = (java.lang.String) arrayLiteral.a;
				var label = (java.lang.String) arrayLiteral.b;
				var value3 = AgentScreensKt.jsonString(key, "", item);
				// An empty string becomes null so that the branch below skips the row; for
				// example, paidAt "" on an unpaid order shows no paid-time row.
				if (value3.length() <= 0) {
					value3 = null;
				}
				// Each branch opens a group with its own key, and the q(false) after the if/else
				// pairs with it, so both paths stay balanced.
				if (value3 == null) {
					composer3.e0(-283788813);
				} else {
					composer3.e0(-283788812);
					AgentScreensKt.infoRow(label, AgentScreensKt.formatTimestampLocal(value3), composer3, 0);
				}
				composer3.q(false);
			}
			composer3.q(false);
			// paused selects the membership rows (tier and days); otherwise the points rows
			// (total, base, bonus) are shown.
			if (paused) {
				composer3.e0(-667957420);
				var text8 = AgentScreensKt.jsonString("tier", "", item);
				// Dispatch is by hash, and each hash branch is confirmed with equals, so only the
				// exact names business-team, personal-vip and team-vip get a label.
				int i9 = text8.hashCode();
				if (i9 != -1669723987) {
					if (i9 != -259833072) {
						if (i9 == 583892042 && text8.equals("business-team")) {
							v9 = "企业团队";
						}
					} else if (text8.equals("personal-vip")) {
						v9 = "个人 VIP";
					}
				} else if (text8.equals("team-vip")) {
					v9 = "团队 VIP";
				}
				AgentScreensKt.infoRow("会员等级", v9, composer3, 6);
				// The days value falls back to "0" when membershipDays is missing.
				AgentScreensKt.infoRow("有效天数", AgentScreensKt.jsonString("membershipDays", "0", item), composer3, 6);
				composer3.q(false);
			} else {
				composer3.e0(-667612576);
				AgentScreensKt.infoRow("充值积分", AgentHistoryScreen.formatAmount(AgentScreensKt.jsonString("points", "", item)), composer3, 6);
				// The base points row appears only when the key exists and is not JSON null, so a
				// value of zero still shows.
				if (item.has("basePoints") && !item.isNull("basePoints")) {
					composer3.e0(-437173415);
					AgentScreensKt.infoRow("充值本金积分", AgentHistoryScreen.formatAmount(AgentScreensKt.jsonString("basePoints", "待获取", item)), composer3, 6);
				} else {
					composer3.e0(-677374135);
				}
				composer3.q(false);
				if (item.has("bonusPoints") && !item.isNull("bonusPoints")) {
					composer3.e0(-437168968);
					AgentScreensKt.infoRow("赠送积分", AgentHistoryScreen.formatAmount(AgentScreensKt.jsonString("bonusPoints", "待获取", item)), composer3, 6);
				} else {
					composer3.e0(-677374135);
				}
				composer3.q(false);
				composer3.q(false);
			}
		} else {
			composer3.Y();
		}
		return f6.n_2.a;
	} default: {
		var loadError = (java.lang.String) payload;
		var buttonScope1 = (u.g1_2) scope;
		var composer4 = (w0.r_2) $composer;
		var changed4 = ((java.lang.Integer) $changed).intValue();
		u6.j_2.f("$this$TextButton", buttonScope1);
		if (composer4.V(changed4 & 1, (changed4 & 17) != 16)) {
			String text;
			// Here paused selects the ticket view, which only refreshes; otherwise a non-null
			// loadError switches the caption from load to retry.
			if (paused) {
				text = "刷新工单消息";
			} else {
				text = loadError != null ? "重试更早消息" : "加载更早消息";
			}
			s0.n9.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
		} else {
			composer4.Y();
		}
		return f6.n_2.a;
	} }
	}
}
