package app.agent2;

/**
 * Composable content by kind, over one state. Kind 16 is a dialog's confirm button: "关闭" clears
 * the state the dialog shows (it is shown while the state holds a value).
 */
public final class StateLambda implements t6.e_2 {
    public final int kind;
    public final w0.z0_2 state;

    public StateLambda(w0.z0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object d(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 16: {
                w0.r_2 composer = (w0.r_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    boolean stateChanged = composer.f(this.state);
                    Object onClose = composer.Q();
                    if (stateChanged || onClose == w0.n_2.a) {
                        // DefaultValueSetter kind 16 writes null into the state.
                        onClose = new DefaultValueSetter(this.state, 16);
                        composer.o0(onClose);
                    }
                    s0.o_2.s((t6.a_2) onClose, null, false, null, null, null, e1.k_2.d(1931527354, new ActionButtonContent(16), composer), composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
