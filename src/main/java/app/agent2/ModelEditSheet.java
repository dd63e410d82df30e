/*
 * Fills a modal bottom sheet with a column holding three parts: a header with a type label and a
 * control that runs a remembered DefaultValueSetter, a slot for onAction, and a scrolling list
 * whose content comes from ResourceList. The title decides the layout. With a title, the column
 * gets a 0.7 factor and the list takes the remaining weight; without one, the list modifier gets
 * d_2.i with 480 instead. Builders are kept in composer slots and rebuilt only when their checked
 * inputs report true, so any new value a builder captures must also join its check.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

// Composable content-slot lambda (scope, composer, $changed).
public final class ModelEditSheet implements t6.f_2 {
	public final java.lang.String title;
	public final t6.c_2 onSelect;
	public final java.lang.String type;
	public final java.lang.String fallbackLabel;
	public final w0.z0_2 hostState;
	public final t6.e_2 onAction;
	public final NestedDragConnection connection;
	public final w.v_2 sheetState;
	public final int limit;
	public final t6.c_2 onChange;
	public final java.util.List items;
	public final t6.c_2 onClear;
	public final t6.c_2 onRefresh;
	public final t6.c_2 onRemove;
	public final t6.c_2 onEdit;
	public final w0.q2_2 textStyle;
	public final java.lang.Integer slot;
	public final w0.e1_2 palette;
	public final t6.e_2 onToggle;

	public ModelEditSheet(java.lang.String title, t6.c_2 onSelect, java.lang.String type, java.lang.String fallbackLabel, w0.z0_2 hostState, t6.e_2 onAction, NestedDragConnection connection, w.v_2 sheetState, int limit, t6.c_2 onChange, java.util.List items, t6.c_2 onClear, t6.c_2 onRefresh, t6.c_2 onRemove, t6.c_2 onEdit, w0.q2_2 textStyle, java.lang.Integer slot, w0.e1_2 palette, t6.e_2 onToggle) {
		super();
		this.title = title;
		this.onSelect = onSelect;
		this.type = type;
		this.fallbackLabel = fallbackLabel;
		this.hostState = hostState;
		this.onAction = onAction;
		this.connection = connection;
		this.sheetState = sheetState;
		this.limit = limit;
		this.onChange = onChange;
		this.items = items;
		this.onClear = onClear;
		this.onRefresh = onRefresh;
		this.onRemove = onRemove;
		this.onEdit = onEdit;
		this.textStyle = textStyle;
		this.slot = slot;
		this.palette = palette;
		this.onToggle = onToggle;
	}

	@Override
	public final java.lang.Object c(java.lang.Object scope, java.lang.Object composer, java.lang.Object changed) {
		var scope1 = (u.u_2) scope;
		var composer1 = (w0.r_2) composer;
		var changed1 = ((java.lang.Integer) changed).intValue();
		u6.j_2.f("$this$ModalBottomSheet", scope1);
		// V receives changed & 1 and whether changed & 17 differs from 16; when it fails, the
		// whole sheet body is skipped and Y is called.
		if (composer1.V(changed1 & 1, (changed1 & 17) != 16)) {
			var p1 = u.p1_2.v;
			var insets = u.c_2.e(composer1).c;
			var density = (e3.c_2) composer1.j(i2.u1_2.h);
			// flag2 is true when insets.e().d is positive; its only uses are in SheetMeasurePolicy
			// and that policy's rebuild check.
			var flag2 = insets.e().d > 0;
			var columnModifier = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
			// Only titled sheets apply the 0.7 factor and the u.d_2.j wrapper; untitled sheets
			// keep the full-width modifier alone.
			if (title != null) {
				columnModifier = u.d_2.j(androidx.compose.foundation.layout.d_2.c(columnModifier, 0.7F));
			}
			var columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer1, 0);
			// key1 is written through setCompositeKeyHash only on the S path or when Q differs
			// from it. The same pattern repeats for each of the three nodes opened in this method.
			var key1 = java.lang.Long.hashCode(composer1.T);
			var compositionLocalMap = composer1.l();
			var modifier = i1.a_2.c(columnModifier, composer1);
			var factory = h2.k_2.f;
			factory.getClass();
			var measurePolicy = h2.j_2.b;
			composer1.h0();
			if (composer1.S) {
				composer1.k(measurePolicy);
			} else {
				composer1.r0();
			}
			w0.b_2.y(columnPolicy, h2.j_2.f, composer1);
			w0.b_2.y(compositionLocalMap, h2.j_2.e, composer1);
			var setCompositeKeyHash = h2.j_2.g;
			if (composer1.S || !u6.j_2.b(composer1.Q(), key1)) {
				b.n_2.w(key1, composer1, key1, setCompositeKeyHash);
			}
			w0.b_2.y(modifier, h2.j_2.d, composer1);
			var modifier2 = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
			var dp4 = (float) 12;
			// The header padding values 20, 12, 8 and 12 are passed in that order; dp4 is reused
			// later as the list's padding of 12 on every side.
			modifier2 = androidx.compose.foundation.layout.a_2.o(modifier2, 20, dp4, 8, dp4);
			var arrangement2 = u.j_2.a;
			var alignment$e = i1.c_2.n;
			var arrangement = arrangement2;
			var alignment = alignment$e;
			var columnPolicy1 = u.e1_2.a(arrangement, alignment, composer1, 48);
			var key3 = java.lang.Long.hashCode(composer1.T);
			var compositionLocalMap1 = composer1.l();
			var modifier4 = i1.a_2.c(modifier2, composer1);
			composer1.h0();
			if (composer1.S) {
				composer1.k(measurePolicy);
			} else {
				composer1.r0();
			}
			w0.b_2.y(columnPolicy1, h2.j_2.f, composer1);
			w0.b_2.y(compositionLocalMap1, h2.j_2.e, composer1);
			if (composer1.S || !u6.j_2.b(composer1.Q(), key3)) {
				b.n_2.w(key3, composer1, key3, setCompositeKeyHash);
			}
			w0.b_2.y(modifier4, h2.j_2.d, composer1);
			// remote-host and remote-session are exact matches, and the other labels come from
			// c7.i_2.S tests run in order: key tests first, then vendor, then model. A type that
			// passes several tests takes the earliest label, and a type that passes none keeps
			// fallbackLabel.
			var type1 = type;
			var key4 = u6.j_2.b(type1, "remote-host");
			java.lang.String type2;
			if (key4) {
				type2 = "操控电脑";
			} else if (u6.j_2.b(type1, "remote-session")) {
				type2 = "对话";
			} else if (! c7.i_2.S(type1, "密钥", false)) {
				if (! c7.i_2.S(type1, "key", false)) {
					// fallbackLabel is assigned first and is replaced only by the vendor or model
					// label.
					type2 = fallbackLabel;
					if (c7.i_2.S(type1, "vendor", false)) {
						type2 = "厂商";
					} else if (c7.i_2.S(type1, "模型", false) || c7.i_2.S(type1, "model", false)) {
						type2 = "模型";
					}
				} else {
					type2 = "API 密钥";
				}
			} else {
				type2 = "API 密钥";
			}
			if (!(1.0F > 0.0)) {
				v.a_2.a("invalid weight; must be greater than zero");
			}
			// Weight 1 with fill set to true lets the label take the spare width of the header.
			var id6 = new LayoutWeightElement(1.0F, true);
			var strings2 = ((s0.z9) composer1.j(s0.aa.a)).g;
			var zero3 = w2.k_2.h;
			s0.n9.b(type2, id6, 0L, 0L, zero3, null, 0L, null, 0L, 0, false, 0, 0, strings2, composer1, 1572864, 0, 131004);
			// The DefaultValueSetter is built only when the slot holds w0.n_2.a. It therefore
			// keeps the hostState it first captured, and later hostState instances are not picked
			// up here.
			var obj = composer1.Q();
			var hostState = this.hostState;
			var emptyMarker = w0.n_2.a;
			var cmpIfFalse = obj == emptyMarker;
			if (cmpIfFalse) {
				obj = new DefaultValueSetter(hostState, 5);
				composer1.o0(obj);
			}
			s0.o_2.i((t6.a_2) obj, null, false, null, null, AgentHistoryScreen.bodySlot, composer1, 1572870, 62);
			// This q(true) pairs with the h0 that opened the header.
			composer1.q(true);
			s0.o_2.h(null, 0.0F, 0L, composer1, 0, 7);
			i1.r_2 listModifier;
			// With a title, the list gets weight 1 with fill, so it takes what the 0.7 column
			// leaves after the header; without a title, 480 goes to d_2.i instead.
			if (title != null) {
				var modifier6 = androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F);
				if (!(1.0F > 0.0)) {
					v.a_2.a("invalid weight; must be greater than zero");
				}
				listModifier = modifier6.d(new LayoutWeightElement(1.0F, true));
			} else {
				listModifier = androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), 0.0F, 480, 1);
			}
			var flag7 = composer1.f(title);
			var title1 = title;
			var onSelect1 = onSelect;
			// The results of f on title and onSelect and of g on flag2 are ORed. Any true result,
			// or an empty slot, builds a new SheetMeasurePolicy; otherwise the stored policy is
			// reused.
			var boolean5 = flag7 | composer1.f(onSelect1) | composer1.g(flag2);
			var obj20 = composer1.Q();
			if (boolean5 || obj20 == emptyMarker) {
				obj20 = new SheetMeasurePolicy(title1, onSelect1, flag2, 0);
				composer1.o0(obj20);
			}
			var columnPolicy2 = (f2.p0) obj20;
			var key5 = java.lang.Long.hashCode(composer1.T);
			var compositionLocalMap3 = composer1.l();
			var modifier10 = i1.a_2.c(listModifier, composer1);
			composer1.h0();
			if (composer1.S) {
				composer1.k(measurePolicy);
			} else {
				composer1.r0();
			}
			w0.b_2.y(columnPolicy2, h2.j_2.f, composer1);
			w0.b_2.y(compositionLocalMap3, h2.j_2.e, composer1);
			if (composer1.S || !u6.j_2.b(composer1.Q(), key5)) {
				b.n_2.w(key5, composer1, key5, setCompositeKeyHash);
			}
			w0.b_2.y(modifier10, h2.j_2.d, composer1);
			// onAction is composed only when title and onSelect are both non-null; each branch
			// opens a group with its own key, and the following q(false) closes it.
			if (title1 != null && onSelect1 != null) {
				composer1.e0(-1594037249);
				onAction.d(composer1, 0);
			} else {
				composer1.e0(2100887472);
			}
			composer1.q(false);
			var zero7 = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0F), connection, null);
			var zero8 = new u.z0_2(dp4, dp4, dp4, dp4);
			var zero9 = u.j_2.g(0);
			// Thirteen inputs are checked one by one, limit with d, items with h and the rest with
			// f, and the results are chained cumulatively.
			var flag12 = composer1.d(limit);
			var flag13 = flag12 | composer1.f(onChange);
			var items2 = items;
			var boolean4 = composer1.h(items2);
			boolean4 = flag13 | boolean4;
			var onClear2 = onClear;
			var boolean6 = boolean4;
			var boolean8 = composer1.f(onClear2);
			var fallbackLabel1 = fallbackLabel;
			var boolean9 = boolean8 | composer1.f(fallbackLabel1);
			var boolean10 = boolean9 | composer1.f(onRefresh);
			var onRefresh2 = onRefresh;
			var boolean12 = boolean10;
			var boolean13 = composer1.f(onRemove);
			var onRemove2 = onRemove;
			var boolean15 = boolean13;
			var boolean16 = boolean15 | composer1.f(onEdit);
			var boolean17 = boolean16 | composer1.f(textStyle);
			var textStyle3 = textStyle;
			var boolean18 = boolean17;
			var boolean19 = boolean18 | composer1.f(title);
			var title2 = title;
			var boolean20 = boolean19;
			var boolean21 = boolean20 | composer1.f(slot);
			var slot1 = slot;
			var boolean22 = boolean21;
			var boolean23 = boolean22 | composer1.f(palette);
			var palette1 = palette;
			var boolean24 = boolean23;
			var boolean25 = boolean24 | composer1.f(onToggle);
			var boolean26 = boolean25;
			var obj5 = composer1.Q();
			// boolean26 already includes boolean15 through boolean24, so this OR is true whenever
			// any of the thirteen checks is true. hostState reaches ResourceList but is not one of
			// the checked inputs.
			var cmpIfFalse3 = boolean6 | boolean12 | boolean15 | boolean18 | boolean20 | boolean22 | boolean24 | boolean26;
			if (cmpIfFalse3 || obj5 == emptyMarker) {
				obj5 = new ResourceList(limit, onChange, items2, onClear2, fallbackLabel1, onRefresh2, hostState, onRemove2, onEdit, title2, slot1, palette1, onToggle, textStyle3);
				composer1.o0(obj5);
			}
			var v2 = (t6.c_2) obj5;
			// The list receives the nested-scroll modifier built on connection, sheetState,
			// padding of 12 on every side, a spacing of 0 from u.j_2.g, and the remembered
			// ResourceList as its content.
			h5.g_2.b(zero7, sheetState, zero8, zero9, null, null, false, null, v2, composer1, 24960, 488);
			// These two q(true) calls pair with the h0 of the node measured by SheetMeasurePolicy
			// and with the h0 of the outer column.
			composer1.q(true);
			composer1.q(true);
		} else {
			composer1.Y();
		}
		return f6.n_2.a;
	}
}
