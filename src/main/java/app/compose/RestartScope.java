/*
 * Holds the arguments of one showStoreTab call so that d can repeat it with a given composer. Only
 * kind 2 is handled; any other kind throws with its number.
 */
package app.compose;

import app.agent2.ApiClient;
import app.agent2.MobileState;
import app.agent2.StoreScreens;

/**
 * The restart lambda of a store composable; kind picks which one. Kind 2 reruns showStoreTab with
 * the same arguments and the caller's flags.
 */
public final class RestartScope implements t6.e_2 {
    public final int kind;
    public final MobileState state;
    public final ApiClient actions;
    public final t6.c_2 onProductSelected;
    public final t6.c_2 onOrderSelected;
    public final int changed;

    public RestartScope(MobileState state, ApiClient actions, t6.c_2 onProductSelected, t6.c_2 onOrderSelected, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
        this.onProductSelected = onProductSelected;
        this.onOrderSelected = onOrderSelected;
        this.changed = changed;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (kind) {
            case 2: {
                w0.r_2 composer = (w0.r_2) object;
                ((Integer) object2).intValue();
                // The stored arguments are passed on unchanged; only changed has its lowest bit
                // set before w0.b_2.B, so 6 becomes 7.
                StoreScreens.showStoreTab(state, actions, onProductSelected, onOrderSelected, composer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            }
            default:
                // A kind other than 2 fails when d is called, not at construction.
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
