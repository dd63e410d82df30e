/*
 * Returns one value per kind and captures nothing. Kind 10 gives f6.n_2.a, kind 17 passes
 * NavTab.home to w0.b_2.u, and every other kind passes null to it.
 */
package a4;

import app.agent2.NavTab;

/**
 * R8 merged the app's no-argument lambdas into this library-named class; kind picks the body.
 * Kind 10 is a click that does nothing (the surface only takes the click). Kinds 17 to 20 are the
 * rememberSaveable initialisers of the signed-in screen: the selected tab (home first), the open
 * detail, the saved state key and the auth mode override, the last three empty at first.
 */
public final class c_2 implements t6.a_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 10:
                return f6.n_2.a;
            case 17:
                return w0.b_2.u(NavTab.home);
            // Any kind outside 10 and 17, including unexpected ones, gets this result rather than
            // an exception.
            default:
                return w0.b_2.u(null);
        }
    }
}
