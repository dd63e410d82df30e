/*
 * Composes a dialog from stored state: a ButtonLabelLambda built from visible is wrapped by
 * e1.k_2.d and given to s0.o_2.i with content and dismissible.
 */
package app.agent2;

public final class DialogBodyLambda implements t6.e_2 {
    public final t6.a_2 content;
    public final boolean dismissible;
    public final boolean visible;

    public DialogBodyLambda(t6.a_2 content, boolean dismissible, boolean visible) {
        this.content = content;
        this.dismissible = dismissible;
        this.visible = visible;
    }

    @Override
    public final Object d(Object arg1, Object arg2) {
        w0.r_2 composer = (w0.r_2) arg1;
        int composerOneArgs = (Integer) arg2;
        int changbits = composerOneArgs;
        // (changbits & 3) != 2 is false only when the two low bits are exactly 10, e.g. 2 gives
        // false and 3 gives true; when V returns false, only Y is called.
        if (composer.V(changbits & 1, (changbits & 3) != 2)) {
            e1.e_2 buttonContent = e1.k_2.d(-1847622556, new ButtonLabelLambda(0, visible), composer);
            s0.o_2.i(content, null, dismissible, null, null, buttonContent, composer, 1572864, 58);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
