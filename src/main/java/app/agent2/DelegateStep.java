/*
 * Wraps one of two composable calls so they can be invoked again later with the same arguments:
 * state 0 calls AgentHistoryScreen.showModelPicker, and state 1 calls s0.o_2.s. Each constructor
 * captures every argument except the composer, and d supplies the composer it receives.
 */
package app.agent2;

// Recomposition callback; state selects which composable is re-invoked.
public final class DelegateStep implements t6.e_2 {
    /**
     * 0 selects showModelPicker; 1 or any other value reaches the default branch.
     */
    public final int state;
    public final Object scope;
    public final Object host;
    public final Object key;
    public final Object label;
    public final boolean enabled;
    public final t6.a_2 action;
    public final f6.c_2 content;
    /**
     * flags and count are the values captured at construction; d derives the changed argument from
     * flags rather than from rawChanged.
     */
    public final int flags;
    public final int count;

    public DelegateStep(MobileState model, ApiClient session, String supplyKey, String field, boolean enabled, t6.a_2 action, t6.e_2 button, int flags, int count) {
        this.state = 0;
        this.scope = model;
        this.host = session;
        this.key = supplyKey;
        this.label = field;
        this.enabled = enabled;
        this.action = action;
        this.content = button;
        this.flags = flags;
        this.count = count;
    }

    /**
     * State 1 keeps action, modifier, shape, colors, padding and body in the generic fields, in
     * the order the default branch reads them back for s0.o_2.s.
     */
    public DelegateStep(t6.a_2 action, i1.r_2 modifier, boolean enabled, p1.i0_2 shape, s0.t_2 colors, u.x0_2 padding, t6.f_2 body, int flags, int count) {
        this.state = 1;
        this.action = action;
        this.scope = modifier;
        this.enabled = enabled;
        this.host = shape;
        this.key = colors;
        this.label = padding;
        this.content = body;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object d(Object rawComposer, Object rawChanged) {
        switch (this.state) {
            case 0: {
                MobileState model = (MobileState) this.scope;
                ApiClient apiClient = (ApiClient) this.host;
                String supplyKey = (String) this.key;
                String field = (String) this.label;
                t6.e_2 button = (t6.e_2) this.content;
                w0.r_2 composer = (w0.r_2) rawComposer;
                ((Integer) rawChanged).getClass();
                // The low bit is set first, so flags 6 becomes 7 before w0.b_2.B is applied.
                int preferences = w0.b_2.B(flags | 1);
                AgentHistoryScreen.showModelPicker(model, apiClient, supplyKey, field, enabled, action, button, composer, preferences, count);
                break;
            }
            default: {
                i1.r_2 modifier = (i1.r_2) this.scope;
                p1.i0_2 shape = (p1.i0_2) this.host;
                s0.t_2 colors = (s0.t_2) this.key;
                u.x0_2 padding = (u.x0_2) this.label;
                t6.f_2 body = (t6.f_2) this.content;
                w0.r_2 composer = (w0.r_2) rawComposer;
                ((Integer) rawChanged).getClass();
                int changed = w0.b_2.B(flags | 1);
                s0.o_2.s(action, modifier, enabled, shape, colors, padding, body, composer, changed, count);
                break;
            }
        }
        return f6.n_2.a;
    }
}
