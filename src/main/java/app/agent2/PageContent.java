/*
 * Draws one page: the text in a style taken from the composer, then the supplied content lambda
 * with the same page scope, then a full-width control built from icon and a DialogButtonContent.
 * The control is enabled only while state is not busy and enabled is true. When composer.V returns
 * false, only composer.Y() is called and nothing is drawn.
 */
package app.agent2;

public final class PageContent implements t6.f_2 {
    public final e1.e_2 content;
    public final boolean enabled;
    public final t6.a_2 icon;
    public final String text;
    public final MobileState state;

    public PageContent(String str, e1.e_2 composableLambda, MobileState agentSession, boolean z, t6.a_2 function0) {
        this.text = str;
        this.content = composableLambda;
        this.state = agentSession;
        this.enabled = z;
        this.icon = function0;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        u.u_2 pageScope = (u.u_2) object;
        w0.r_2 composer = (w0.r_2) object2;
        int intValue = ((Integer) object3).intValue();
        u6.j_2.f("$this$Page", pageScope);
        if ((intValue & 6) == 0) {
            intValue |= composer.f(pageScope) ? 4 : 2;
        }
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            t6.a_2 function0 = this.icon;
            Object consume = composer.j(s0.aa.a);
            s0.n9.b(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) consume).f, composer, 0, 0, 131070);
            this.content.c(pageScope, composer, Integer.valueOf((intValue & 14) | 48));
            // A busy state disables the control even when enabled is true.
            boolean z = !this.state.busy && this.enabled;
            s0.o_2.b(function0, androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(i1.o_2.a, 1.0f), 48, 0.0f, 2), z, null, null, null, null, null, e1.k_2.d(695659891, new DialogButtonContent(this.state, 2), composer), composer, 805306416, 504);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
