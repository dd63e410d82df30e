/*
 * Adapts one captured content block to three call shapes chosen by mode: a lazy-list item scope, a
 * box scope that wraps the content in a layout node built from a modifier and a policy, and a
 * plain call that builds the same kind of node with different numbers. Each branch first hands V
 * the low flag bit and a changed test. When V returns false, the branch only calls Y and draws
 * nothing. Every branch returns f6.n_2.a.
 */
package app.agent2;

public final class CardContentLambda implements t6.f_2 {
    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int intValue;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                intValue = ((Number) obj3).intValue();
                u6.j_2.f("$this$item", itemScope);
                // The changed test is true unless bits 1 and 16 of the flags read exactly 16.
                // Flags 16 give 16 & 17 = 16, so the test is false, while flags 17 or 0 give true.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    this.content.d(composer, 6);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            case 1:
                u.r_2 boxScope = (u.r_2) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                intValue = ((Number) obj3).intValue();
                u6.j_2.f("$this$RefreshableContent", boxScope);
                if (composer2.V(intValue & 1, (intValue & 17) != 16)) {
                    // The value 20 in f4 is both the l argument on the modifier and the g argument
                    // of the policy, so changing it moves both.
                    i1.r_2 c4 = z1.c_2.q(androidx.compose.foundation.layout.d_2.c, z1.c_2.p(composer2), true);
                    float f4 = 20;
                    i1.r_2 m4 = androidx.compose.foundation.layout.a_2.l(c4, f4);
                    u.t_2 columnPolicy = u.s_2.a(u.j_2.g(f4), i1.c_2.p, composer2, 6);
                    int hashCode = Long.hashCode(composer2.T);
                    w0.o1_2 locals = composer2.l();
                    i1.r_2 modifier = i1.a_2.c(m4, composer2);
                    h2.i_2 factory = h2.j_2.b;
                    composer2.h0();
                    // When S is set, the node is made with the factory; otherwise r0 runs instead.
                    // The policy, locals, hash and modifier are then set in that order, and
                    // q(true) runs only after the content.
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.r0();
                    }
                    w0.b_2.y(columnPolicy, h2.j_2.f, composer2);
                    w0.b_2.y(locals, h2.j_2.e, composer2);
                    h2.h_2 setHash = h2.j_2.g;
                    // The hash taken from the composer's T field is written only when S is set or
                    // when the value from Q() differs from it.
                    if (composer2.S || !u6.j_2.b(composer2.Q(), hashCode)) {
                        b.n_2.w(hashCode, composer2, hashCode, setHash);
                    }
                    w0.b_2.y(modifier, h2.j_2.d, composer2);
                    u.u_2 columnScope = u.u_2.a;
                    this.content.c(columnScope, composer2, 6);
                    composer2.q(true);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            default:
                w0.r_2 composer3 = (w0.r_2) obj2;
                intValue = ((Number) obj3).intValue();
                if (composer3.V(intValue & 1, (intValue & 17) != 16)) {
                    // Follows the same node sequence as mode 1, but starts from e with 1.0f,
                    // passes 18 to l and 14 to g, and reads no receiver object.
                    i1.r_2 l4 = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 18);
                    u.t_2 columnPolicy2 = u.s_2.a(u.j_2.g(14), i1.c_2.p, composer3, 6);
                    int hashCode2 = Long.hashCode(composer3.T);
                    w0.o1_2 locals2 = composer3.l();
                    i1.r_2 modifier2 = i1.a_2.c(l4, composer3);
                    h2.i_2 factory2 = h2.j_2.b;
                    composer3.h0();
                    if (composer3.S) {
                        composer3.k(factory2);
                    } else {
                        composer3.r0();
                    }
                    w0.b_2.y(columnPolicy2, h2.j_2.f, composer3);
                    w0.b_2.y(locals2, h2.j_2.e, composer3);
                    h2.h_2 setHash2 = h2.j_2.g;
                    if (composer3.S || !u6.j_2.b(composer3.Q(), hashCode2)) {
                        b.n_2.w(hashCode2, composer3, hashCode2, setHash2);
                    }
                    w0.b_2.y(modifier2, h2.j_2.d, composer3);
                    u.u_2 columnScope2 = u.u_2.a;
                    this.content.c(columnScope2, composer3, 6);
                    composer3.q(true);
                } else {
                    composer3.Y();
                }
                return f6.n_2.a;
        }
    }

    /**
     * mode 0 and mode 1 select their own cases in c; any other value takes the default branch.
     */
    public CardContentLambda(e1.e_2 composableLambda, int i4) {
        this.mode = i4;
        this.content = composableLambda;
    }

    public final int mode;

    public final e1.e_2 content;
}
