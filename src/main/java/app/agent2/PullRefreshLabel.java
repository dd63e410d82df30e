/*
 * Draws the pull-to-refresh indicator as a row padded by 12 and 8 and arranged with spacing 6.
 * While refreshing, the row holds a 14-sized spinner; otherwise it holds a 14-sized ring whose
 * drawing object is a ProgressRingDraw built from the color and the pull progress. A text follows
 * whose wording depends on both flags. The indicator and the text share the color read from
 * s0.y0_2.a.
 */
package app.agent2;

public final class PullRefreshLabel implements t6.e_2 {
    public final boolean refreshing;
    public final float progress;

    /**
     * Progress comes first in the argument list and refreshing second, the reverse of the field
     * order.
     */
    public PullRefreshLabel(float f, boolean z) {
        this.refreshing = z;
        this.progress = f;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        w0.r_2 composer = (w0.r_2) obj;
        int intValue = (Integer) obj2;
        // The 3 mask is compared with 2: flags of 2 make the second argument false, while 0, 1 or
        // 3 make it true.
        if (composer.V(intValue & 1, (intValue & 3) != 2)) {
            i1.o_2 modifier = i1.o_2.a;
            i1.r_2 padded = androidx.compose.foundation.layout.a_2.m(modifier, 12, 8);
            i1.i_2 verticalAlignment = i1.c_2.n;
            u.f1_2 rowPolicy = u.e1_2.a(u.j_2.g(6), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            w0.o1_2 locals = composer.l();
            i1.r_2 materialized = i1.a_2.c(padded, composer);
            h2.k_2.f.getClass();
            h2.i_2 nodeFactory = h2.j_2.b;
            composer.h0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.r0();
            }
            w0.b_2.y(rowPolicy, h2.j_2.f, composer);
            w0.b_2.y(locals, h2.j_2.e, composer);
            h2.h_2 setKeyHash = h2.j_2.g;
            if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                b.n_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            w0.b_2.y(materialized, h2.j_2.d, composer);
            long color = ((s0.x0_2) composer.j(s0.y0_2.a)).a;
            boolean z = this.refreshing;
            float f = this.progress;
            if (z) {
                composer.e0(2002881835);
                s0.w5_2.a(androidx.compose.foundation.layout.d_2.o(modifier, 14), color, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.q(false);
            } else {
                composer.e0(2002885736);
                i1.r_2 ringModifier = androidx.compose.foundation.layout.d_2.o(modifier, 14);
                // Bitwise | runs both change checks every time. The ring's ProgressRingDraw is
                // rebuilt only when the color or progress check reports a change or the stored
                // value is the empty marker w0.n_2.a; otherwise the earlier object is reused.
                boolean changed = composer.e(color) | composer.c(f);
                Object drawBlock = composer.Q();
                if (changed || drawBlock == w0.n_2.a) {
                    drawBlock = new ProgressRingDraw(color, f);
                    composer.o0(drawBlock);
                }
                w6.a_2.a(ringModifier, (t6.c_2) drawBlock, composer, 6);
                composer.q(false);
            }
            // Refreshing takes priority. Otherwise a progress of 1.0 or more picks the release
            // wording, so 0.99 still shows the pull wording and 1.2 shows the release wording.
            s0.n9.b(z ? "正在刷新" : f >= 1.0f ? "松开刷新" : "下拉刷新", null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(s0.aa.a)).o, composer, 0, 0, 131066);
            composer.q(true);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
