/*
 * Shows the product picture for the pager's current page, with a dismiss button below it. Variant
 * 0 builds a copy of itself with variant 1, passes it through e1.k_2.d and hands it to s0.h8_2.a.
 * Variant 1 then lays out the picture and the button. Both variants read the same items,
 * pagerState, source and dialogState fields.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

public final class RemoteListContent implements t6.e_2 {
    /**
     * Chooses the body that d runs: 0 gives the outer wrapper and any other value gives the
     * image-and-button layout.
     */
    public final int variant;
    /**
     * The field is typed Object, but the only constructor assigns it from a List, and d casts it
     * back to List before use.
     */
    public final Object items;
    public final z.b_2 pagerState;
    public final String source;
    public final w0.z0_2 dialogState;

    public RemoteListContent(List items, z.b_2 pagerState, String source, w0.z0_2 dialogState, int variant) {
        this.variant = variant;
        this.items = items;
        this.pagerState = pagerState;
        this.source = source;
        this.dialogState = dialogState;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                {
                    w0.r_2 composer2 = (w0.r_2) composerArg;
                    int changed2 = (Integer) changedArg;
                    // Example: with changedArg 2, the test (2 & 3) != 2 is false, so V receives
                    // (0, false). When V returns false, only Y runs.
                    if (!composer2.V(changed2 & 1, (changed2 & 3) != 2)) {
                        composer2.Y();
                    } else {
                        // The inner content is a new variant-1 instance that carries this
                        // instance's four fields unchanged.
                        s0.h8_2.a(null, null, 0L, 0L, 0.0F, 0.0F, null,
                                e1.k_2.d(727960265, new RemoteListContent((List) this.items, this.pagerState, this.source, this.dialogState, 1), composer2), composer2, 12582912, 127);
                    }
                    return f6.n_2.a;
                }
            default:
                {
                    w0.r_2 composer3 = (w0.r_2) composerArg;
                    int changed3 = (Integer) changedArg;
                    if (!composer3.V(changed3 & 1, (changed3 & 3) != 2)) {
                        composer3.Y();
                    } else {
                        i1.o_2 companion = i1.o_2.a;
                        i1.r_2 modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(companion,
                                1.0F), 12);
                        u.t_2 measurePolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer3, 0);
                        int keyHash = Long.hashCode(composer3.T);
                        w0.o1_2 locals = composer3.l();
                        i1.r_2 materialized = i1.a_2.c(modifier, composer3);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer3.h0();
                        // k receives the node factory only when S is true; otherwise r0 runs
                        // instead.
                        if (composer3.S) {
                            composer3.k(nodeFactory);
                        } else {
                            composer3.r0();
                        }
                        w0.b_2.y(measurePolicy, h2.j_2.f, composer3);
                        w0.b_2.y(locals, h2.j_2.e, composer3);
                        h2.h_2 keyHashSetter = h2.j_2.g;
                        // keyHash goes through the setter when S is true, or when u6.j_2.b says
                        // the value from Q does not match it.
                        if (composer3.S || !u6.j_2.b(composer3.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer3, keyHash, keyHashSetter);
                        }
                        w0.b_2.y(materialized, h2.j_2.d, composer3);
                        // The page index from pagerState picks the JSONObject to show. It must lie
                        // within the bounds of items, because List.get throws
                        // IndexOutOfBoundsException otherwise.
                        int page = this.pagerState.k();
                        JSONObject model = (JSONObject) ((List) this.items).get(page);
                        i1.r_2 imageModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(companion,
                                1.0F), 400);
                        StoreScreens.showProductImage(model, this.source, imageModifier, 0, composer3, 384, 8);
                        // The click action is made only once. A StateSetterAction with code 7 over
                        // dialogState is stored through o0 only when Q yields w0.n_2.a. No input
                        // is checked for change here, so later calls reuse the stored action.
                        Object onClick = composer3.Q();
                        if (onClick == w0.n_2.a) {
                            onClick = new StateSetterAction(this.dialogState, 7);
                            composer3.o0(onClick);
                        }
                        s0.o_2.s((t6.a_2) onClick, null, false, null, null, null, AgentHistoryScreen.dismissButtonContent, composer3, 805306374, 510);
                        composer3.q(true);
                    }
                    return f6.n_2.a;
                }
        }
    }
}
