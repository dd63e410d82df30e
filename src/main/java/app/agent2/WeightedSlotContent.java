/*
 * Two composable lambdas chosen by kind. Kind 0 passes s0.h8_2.a a kind 1 copy of itself with the
 * same fields. Kind 1 emits a layout node holding a session header and a weighted body built from
 * WeightedSlotBody.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;
import f6.Unit;
import t6.Function0;
import t6.Function2;
import u6.Intrinsics;

public final class WeightedSlotContent implements Function2 {
	// Selects which of the two composable bodies this instance runs.
	public final int kind;
	public final MobileState state;
	public final Function0 onClick;
	public final String label;
	public final e1.e_2 modifier;
	public final boolean enabled;
	public final Function0 onDismiss;
	public WeightedSlotContent(MobileState state, Function0 onClick, String str, e1.e_2 modifier, boolean enabled, Function0 onDismiss, int kind) {
		this.kind = kind;
		this.state = state;
		this.onClick = onClick;
		this.label = str;
		this.modifier = modifier;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
	}
	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
			{
				w0.r_2 composer = (w0.r_2)obj;
				int changed = (Integer)obj2;
				// When this check is false, the group is skipped through composer.Y() and nothing
				// is emitted.
				if (composer.V(changed & 1, (changed & 3) != 2)) {
					s0.h8_2.a(androidx.compose.foundation.layout.d_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
							e1.k_2.d(960551390, new WeightedSlotContent(this.state, this.onClick, this.label, this.modifier, this.enabled, this.onDismiss, 1), composer),
							composer, 12582918, 126);
				} else {
					composer.Y();
				}
				return Unit.INSTANCE;
			}
			default:
			{
				w0.r_2 composer = (w0.r_2)obj;
				int changed = (Integer)obj2;
				if (composer.V(changed & 1, (changed & 3) != 2)) {
					i1.r_2 columnModifier = u.d_2.j(androidx.compose.foundation.layout.d_2.c);
					u.t_2 measurePolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
					int compositeKeyHash = Long.hashCode(composer.T);
					w0.o1_2 localMap = composer.l();
					i1.r_2 materialized = i1.a_2.c(columnModifier, composer);
					h2.k_2.f.getClass();
					h2.i_2 nodeFactory = h2.j_2.b;
					composer.h0();
					// composer.S selects between creating the node with nodeFactory and calling
					// composer.r0(). The setters that follow apply the measure policy, the locals,
					// the key hash and the modifier.
					if (composer.S) {
						composer.k(nodeFactory);
					} else {
						composer.r0();
					}
					w0.b_2.y(measurePolicy, h2.j_2.f, composer);
					w0.b_2.y(localMap, h2.j_2.e, composer);
					h2.h_2 setKeyHash = h2.j_2.g;
					// Writes the key hash only when composer.S is set or the stored value differs
					// from compositeKeyHash.
					if (composer.S || !Intrinsics.areEqual(composer.Q(), compositeKeyHash)) {
						b.n_2.w(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
					}
					w0.b_2.y(materialized, h2.j_2.d, composer);
					MobileState session = this.state;
					// The header is enabled only while the session is not busy.
					NumberFormatUtil.sessionHeader(session.heading, !session.busy, this.onClick, composer, 0);
					// The constant weight 1 always passes this check.
					if (!(1.0F > 0.0)) {
						v.a_2.a("invalid weight; must be greater than zero");
					}
					// Weight 1 with fill true gives the body the space left after the header along
					// the layout's main axis.
					ContentBox.show(new LayoutWeightElement(1.0F, true), false, null,
							e1.k_2.d(-1757380221, new WeightedSlotBody(this.label, this.modifier, session, this.enabled, this.onDismiss), composer),
							composer, 3072, 6);
					composer.q(true);
				} else {
					composer.Y();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
