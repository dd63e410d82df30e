/*
 * Box content that draws the pull-to-refresh indicator only while showIndicator is set, passing
 * progress and refreshing to a PullRefreshLabel used as its content.
 */
package app.agent2;

public final class PullRefreshIndicator implements t6.f_2 {
    public final boolean showIndicator;
    public final boolean refreshing;
    public final float progress;

    public PullRefreshIndicator(float progress, boolean showIndicator, boolean refreshing) {
        this.showIndicator = showIndicator;
        this.refreshing = refreshing;
        this.progress = progress;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        u.r_2 boxScope = (u.r_2) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int iIntValue = (Integer) obj3;
        u6.j_2.f("$this$PullToRefreshBox", boxScope);
        // When the low bits of the incoming flags are clear, ORs in 4 if composer.f(boxScope) is
        // true and 2 otherwise, before the V check.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.f(boxScope) ? 4 : 2;
        }
        if (composer.V(iIntValue & 1, (iIntValue & 0x13) != 18)) {
            if (showIndicator) {
                // Both branches call e0 exactly once, so the shared q(false) below pairs with
                // either path; the indicator is aligned through boxScope.a and tagged
                // pull-refresh-indicator.
                composer.e0(1388852552);
                s0.h8_2.a(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.j(
                        boxScope.a(i1.o_2.a, i1.c_2.b), 0.0F, 4, 1), "pull-refresh-indicator"), c0.e_2.a,
                        ((s0.x0_2) composer.j(s0.y0_2.a)).c, 0L, 0.0F, 0.0F, null,
                        e1.k_2.d(725304061, new PullRefreshLabel(progress, refreshing), composer), composer,
                        12582912, 120);
            } else {
                composer.e0(1387234011);
            }
            composer.q(false);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
