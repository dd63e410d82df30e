/*
 * A composable lambda that draws RemoteSessionTab from its five captured values, or calls
 * composer.Y instead, depending on V.
 */
package e1;

import app.agent2.RemoteSession;
import app.agent2.RemoteSessionController;

/**
 * The content of a remote session's tab (composer, changed), a composable lambda R8 put beside
 * the runtime's: the tab of sessionId, the index-th tab, with selected the session shown now and
 * session the one in the snapshot (null when the snapshot lacks it).
 */
public final class c_2 implements t6.e_2 {
    public final RemoteSessionController actions;
    public final String sessionId;
    public final RemoteSession selected;
    public final int index;
    public final RemoteSession session;

    public c_2(RemoteSessionController actions, String sessionId, RemoteSession selected, int index, RemoteSession session) {
        this.actions = actions;
        this.sessionId = sessionId;
        this.selected = selected;
        this.index = index;
        this.session = session;
    }

    @Override
    public final Object d(Object object, Object object2) {
        w0.r_2 composer = (w0.r_2) object;
        int changed = ((Integer) object2).intValue();
        // Only the low two bits of changed count. changed 6 (low bits 2) gives false as the second
        // argument, while changed 1 gives true and also passes 1 as the first. If V returns false,
        // Y runs instead of drawing the tab.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // The tab is called with its change flags set to 0.
            RemoteSessionTabKt.RemoteSessionTab(actions, sessionId, selected, index, session, composer, 0);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
