/*
 * Renders a model's detail page as a Compose content lambda, and also holds a pager's layout
 * arguments to pass on. The first constructor takes account, remote data, JSON detail and UI state
 * for kinds 0 and 1. Kind 0 wraps a kind 1 copy of itself in an outer container, and kind 1 lays
 * out the edition header, model summary, pricing notes and the optional supply editor. The second
 * constructor fixes kind 2, whose d passes every stored value to h5.g_2.c. Callbacks built in kind
 * 1 are remembered through the composer and rebuilt only when the state they capture changes or
 * nothing is stored yet.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Map;

import org.json.JSONObject;

public final class ModelDetailContent implements t6.e_2 {
	/**
	 * The fields are typed Object because the two constructors store different kinds of values in
	 * them, so the field names fit kinds 0 and 1 only.
	 */
	public final int kind;
	public final Object account;
	public final Object state;
	public final Object detail;
	public final Object pricing;
	public final Object tab;
	public final Object multipliers;
	public final Object config;
	public final boolean supplyEnabled;
	public final Object callback;

	public ModelDetailContent(MobileState mobileState, w0.z0_2 mutableState, JSONObject detailJson, RemoteData remoteData, String tabName, Map map, ApiClient accountSession, boolean supplyEnabled, w0.z0_2 callbackState, int kind) {
		this.kind = kind;
		this.account = mobileState;
		this.state = mutableState;
		this.detail = detailJson;
		this.pricing = remoteData;
		this.tab = tabName;
		this.multipliers = map;
		this.config = accountSession;
		this.supplyEnabled = supplyEnabled;
		this.callback = callbackState;
	}

	/**
	 * In this form the fields hold layout arguments, not model data: account holds the modifier,
	 * state the pager, callback the padding, detail the arrangement, pricing the vertical
	 * alignment, tab the fling behavior, multipliers the effect and config the content; flags is
	 * not stored.
	 */
	public ModelDetailContent(i1.r_2 modifier, w.v_2 pager, u.x0_2 padding, u.g_2 arrangement, i1.i_2 verticalAlignment, q.j0_2 flingBehavior, boolean enabled, o.j_2 effect, t6.c_2 content, int flags) {
		this.kind = 2;
		this.account = modifier;
		this.state = pager;
		this.callback = padding;
		this.detail = arrangement;
		this.pricing = verticalAlignment;
		this.tab = flingBehavior;
		this.supplyEnabled = enabled;
		this.multipliers = effect;
		this.config = content;
	}

	@Override
	public final Object d(Object p1, Object p2) {
		// Kinds 0 and 1 come from the first constructor and kind 2 from the second, and each
		// branch casts the fields back to the types its constructor stored.
		switch (this.kind) {
			case 0: {
				MobileState account = (MobileState) this.account;
				w0.z0_2 state = (w0.z0_2) this.state;
				JSONObject detail = (JSONObject) this.detail;
				RemoteData pricing = (RemoteData) this.pricing;
				String tab = (String) this.tab;
				Map multipliers = (Map) this.multipliers;
				ApiClient config = (ApiClient) this.config;
				w0.z0_2 callback = (w0.z0_2) this.callback;
				w0.r_2 composer = (w0.r_2) p1;
				int changed = (Integer) p2;
				if (!composer.V(changed & 1, (changed & 3) != 2)) {
					composer.Y();
					break;
				} else {
					// The inner content is a new kind 1 instance built from the same captured
					// values, so both kinds read one set of inputs while this call only supplies
					// the surrounding container.
					s0.h8_2.a(androidx.compose.foundation.layout.d_2.c, null, 0L, 0L, 0.0F, 0.0F, null, e1.k_2.d(365495031, new ModelDetailContent(account, state, detail, pricing, tab, multipliers, config, supplyEnabled, callback, 1), composer), composer, 12582918, 126);
					break;
				}
			}
			case 1: {
				MobileState account = (MobileState) this.account;
				w0.z0_2 state = (w0.z0_2) this.state;
				JSONObject detail = (JSONObject) this.detail;
				RemoteData pricing = (RemoteData) this.pricing;
				String tab = (String) this.tab;
				Map multipliers = (Map) this.multipliers;
				ApiClient config = (ApiClient) this.config;
				w0.z0_2 callback = (w0.z0_2) this.callback;
				w0.r_2 composer = (w0.r_2) p1;
				int changed = (Integer) p2;
				if (!composer.V(changed & 1, (changed & 3) != 2)) {
					composer.Y();
					break;
				} else {
					u.e_2 columnArrangement = u.j_2.c;
					i1.h_2 startAlignment = i1.c_2.p;
					// Each nested layout below repeats the same order of steps: compute a measure
					// policy, read the hash and local map, materialize the modifier, then apply
					// them through the composer before any child content is emitted.
					u.t_2 columnPolicy = u.s_2.a(columnArrangement, startAlignment, composer, 0);
					int hashCode = Long.hashCode(composer.T);
					w0.o1_2 localMap = composer.l();
					i1.r_2 materialized = i1.a_2.c(i1.o_2.a, composer);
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
					h2.h_2 setCompositeHash = h2.j_2.g;
					if (composer.S || !u6.j_2.b(composer.Q(), hashCode)) {
						b.n_2.w(hashCode, composer, hashCode, setCompositeHash);
					}
					w0.b_2.y(materialized, h2.j_2.d, composer);
					Edition credentials = account.edition;
					// The header's back action is remembered, so recompositions reuse the same
					// DefaultValueSetter until state changes.
					boolean stateChanged = composer.f(state);
					Object backAction = composer.Q();
					w0.u0_2 emptyValue = w0.n_2.a;
					if (stateChanged || backAction == emptyValue) {
						backAction = new DefaultValueSetter(state, 15);
						composer.o0(backAction);
					}
					AgentHistoryScreen.EditionScreen(credentials, true, (t6.a_2) backAction, composer, 48);
					i1.r_2 then = z1.c_2.q(androidx.compose.foundation.layout.d_2.c, z1.c_2.p(composer), true);
					float gap = 12;
					i1.r_2 parent = androidx.compose.foundation.layout.a_2.m(then, 16, gap);
					u.t_2 columnMeasurePolicy = u.s_2.a(u.j_2.g(10), startAlignment, composer, 6);
					int hashCode2 = Long.hashCode(composer.T);
					w0.o1_2 localMap2 = composer.l();
					i1.r_2 onGloballyPositioned = i1.a_2.c(parent, composer);
					composer.h0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.r0();
					}
					w0.b_2.y(columnMeasurePolicy, h2.j_2.f, composer);
					w0.b_2.y(localMap2, h2.j_2.e, composer);
					if (composer.S || !u6.j_2.b(composer.Q(), hashCode2)) {
						b.n_2.w(hashCode2, composer, hashCode2, setCompositeHash);
					}
					w0.b_2.y(onGloballyPositioned, h2.j_2.d, composer);
					// Name and model fall back to a placeholder text when the key is missing,
					// while vendor falls back to an empty string.
					String name = ApiUtils.stringOr("name", "待获取", detail);
					w0.r2_2 typography = s0.aa.a;
					s0.n9.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).f, composer, 0, 0, 131070);
					ModelScreens.StatusMessage(pricing, composer, 0);
					// A null tab marks the read-only view and adds a notice line, and both
					// branches open a group with their own key so the single composer.q(false)
					// after them stays paired.
					if (tab == null) {
						composer.e0(-740856285);
						s0.n9.b("收到的私有共享模型 · 只读详情", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
					} else {
						composer.e0(-1502176681);
					}
					composer.q(false);
					i1.i_2 centerVertically = i1.c_2.n;
					u.f1_2 rowMeasurePolicy = u.e1_2.a(u.j_2.g(gap), centerVertically, composer, 54);
					int hashCode3 = Long.hashCode(composer.T);
					w0.o1_2 localMap3 = composer.l();
					i1.r_2 onGloballyPositioned2 = i1.a_2.c(i1.o_2.a, composer);
					composer.h0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.r0();
					}
					w0.b_2.y(rowMeasurePolicy, h2.j_2.f, composer);
					w0.b_2.y(localMap3, h2.j_2.e, composer);
					if (composer.S || !u6.j_2.b(composer.Q(), hashCode3)) {
						b.n_2.w(hashCode3, composer, hashCode3, setCompositeHash);
					}
					w0.b_2.y(onGloballyPositioned2, h2.j_2.d, composer);
					ModelScreens.VendorHeader(detail, composer, 0);
					if (!(1.0f > 0.0d)) {
						v.a_2.a("invalid weight; must be greater than zero");
					}
					// A weight of 1.0 with fill set makes this column take the row's width left
					// over after the vendor header, and it holds the model name above the vendor
					// text.
					LayoutWeightElement weightedElement = new LayoutWeightElement(1.0f, true);
					u.t_2 rowMeasurePolicy2 = u.s_2.a(columnArrangement, startAlignment, composer, 0);
					int hashCode4 = Long.hashCode(composer.T);
					w0.o1_2 localMap4 = composer.l();
					i1.r_2 weightedModifier = i1.a_2.c(weightedElement, composer);
					composer.h0();
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.r0();
					}
					w0.b_2.y(rowMeasurePolicy2, h2.j_2.f, composer);
					w0.b_2.y(localMap4, h2.j_2.e, composer);
					if (composer.S || !u6.j_2.b(composer.Q(), hashCode4)) {
						b.n_2.w(hashCode4, composer, hashCode4, setCompositeHash);
					}
					w0.b_2.y(weightedModifier, h2.j_2.d, composer);
					s0.n9.b(ApiUtils.stringOr("model", "待获取", detail), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).h, composer, 0, 0, 131070);
					s0.n9.b(ApiUtils.stringOr("vendor", "", detail), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typography)).l, composer, 0, 0, 131070);
					composer.q(true);
					composer.q(true);
					s0.o_2.h(null, 0.0F, 0L, composer, 0, 7);
					ModelScreens.ModelDetailInfo(detail, composer, 0);
					// The checks run in order, so a private node always shows the free-of-charge
					// note even when logged out, and the price section appears only for a
					// logged-in user on a non-private node with multipliers present.
					if (ModelPricing.isPrivateNode(detail)) {
						composer.e0(-740838301);
						s0.n9.b("私人线上模型调用免费，不扣积分。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
						composer.q(false);
					} else if (!account.isLoggedIn()) {
						composer.e0(-740836095);
						s0.n9.b("登录后可查看服务端生效价格。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
						composer.q(false);
					} else if (multipliers == null) {
						composer.e0(-740834011);
						s0.n9.b("倍率数据不完整，暂无法获取生效价格。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
						composer.q(false);
					} else {
						composer.e0(-740832171);
						// The modelPricing resource is read only in this branch, and the
						// PricingMultiplierAction is rebuilt when config or multipliers change.
						RemoteData modelPricing = account.getResource("modelPricing");
						boolean pricingChanged = composer.h(config) | composer.h(multipliers);
						Object pricingAction = composer.Q();
						if (pricingChanged || pricingAction == emptyValue) {
							pricingAction = new PricingMultiplierAction(config, multipliers, 0);
							composer.o0(pricingAction);
						}
						AgentHistoryScreen.PriceSection(detail, modelPricing, (t6.a_2) pricingAction, composer, 0);
						composer.q(false);
					}
					// This runs whichever pricing branch was taken, so International users get the
					// paid pricing section as well, while other editions open an empty group with
					// the same key used for the other optional sections.
					if (account.edition == Edition.International) {
						composer.e0(-740826324);
						AgentHistoryScreen.PaidPricingSection(detail, composer, 0);
					} else {
						composer.e0(-1502176681);
					}
					composer.q(false);
					// The supply editor needs both the supplyEnabled flag and a tab of
					// supplyDetail, and it gets two remembered callbacks: a JsonSnapshotAction
					// keyed on state, callback and detail, and a DefaultValueSetter on state with
					// a different kind from the header's back action.
					if (supplyEnabled && u6.j_2.b(tab, "supplyDetail")) {
						composer.e0(-740823076);
						boolean supplyChanged = composer.f(state) | composer.f(callback) | composer.h(detail);
						Object supplyAction = composer.Q();
						if (supplyChanged || supplyAction == emptyValue) {
							supplyAction = new JsonSnapshotAction(detail, state, callback, 1);
							composer.o0(supplyAction);
						}
						t6.a_2 onBack = (t6.a_2) supplyAction;
						boolean closeChanged = composer.f(state);
						Object closeAction = composer.Q();
						if (closeChanged || closeAction == emptyValue) {
							closeAction = new DefaultValueSetter(state, 16);
							composer.o0(closeAction);
						}
						PrivateModelRevisionEditor.renderRow(account, config, detail, onBack, (t6.a_2) closeAction, composer, 0);
					} else {
						composer.e0(-1502176681);
					}
					composer.q(false);
					composer.q(true);
					composer.q(true);
					break;
				}
			}
			default: {
				// Here supplyEnabled holds the second constructor's enabled flag, and the other
				// fields are cast back to the layout types listed at that constructor.
				i1.r_2 modifier = (i1.r_2) this.account;
				w.v_2 pager = (w.v_2) this.state;
				u.x0_2 padding = (u.x0_2) this.callback;
				u.g_2 arrangement = (u.g_2) this.detail;
				i1.i_2 verticalAlignment = (i1.i_2) this.pricing;
				q.j0_2 flingBehavior = (q.j0_2) this.tab;
				o.j_2 effect = (o.j_2) this.multipliers;
				t6.c_2 content = (t6.c_2) this.config;
				w0.r_2 composer = (w0.r_2) p1;
				((Integer) p2).getClass();
				int updatedFlags = w0.b_2.B(1);
				h5.g_2.c(modifier, pager, padding, arrangement, verticalAlignment, flingBehavior, supplyEnabled, effect, content, composer, updatedFlags);
			}
		}
		return f6.n_2.a;
	}
}
