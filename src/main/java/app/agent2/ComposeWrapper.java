/*
 * Stores the arguments of one composable call and passes them on when d is invoked with a composer
 * and a boxed change value, always returning f6.n_2.a. The mode fixed at construction picks the
 * callee: modes 0 and 1 both reach AgentHistoryScreen.OptionalSlider, while every other mode,
 * including the 2 set by the second constructor, reaches s0.s2_2.o.
 */
package app.agent2;

public final class ComposeWrapper implements t6.e_2 {
    public final int mode;
    public final boolean value;
    public final t6.a_2 listener;
    public final i1.r_2 modifier;
    public final e1.e_2 item;
    public final int target;

    /**
     * The argument order differs from both the field order and the other constructor; any mode
     * other than 0 or 1 given here routes d to the default branch.
     */
    public ComposeWrapper(int target, int mode, e1.e_2 item, i1.r_2 modifier, t6.a_2 listener, boolean value) {
        this.mode = mode;
        this.value = value;
        this.listener = listener;
        this.modifier = modifier;
        this.item = item;
        this.target = target;
    }

    @Override
    public final Object d(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    // The following Integer cast throws ClassCastException for a non-Integer
                    // change value, and calling getClass on it throws NullPointerException when
                    // the value is null.
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The stored target has its lowest bit forced on before w0.b_2.B, so a target
                    // of 4 is passed as 5 and a target of 5 stays 5.
                    AgentHistoryScreen.OptionalSlider(w0.b_2.B(this.target | 1), this.item, this.modifier,
                            this.listener, composer, this.value);
                    break;
                }
            case 1:
                {
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    AgentHistoryScreen.OptionalSlider(w0.b_2.B(this.target | 1), this.item, this.modifier,
                            this.listener, composer, this.value);
                    break;
                }
            default:
                {
                    w0.r_2 composer = (w0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    s0.s2_2.o(w0.b_2.B(this.target | 1), this.item, this.modifier, this.listener, composer,
                            this.value);
                    break;
                }
        }
        return f6.n_2.a;
    }

    /**
     * Takes no mode argument and fixes it at 2, so d always takes the default branch for objects
     * built here.
     */
    public ComposeWrapper(t6.a_2 listener, boolean value, i1.r_2 modifier, e1.e_2 item, int target) {
        this.mode = 2;
        this.listener = listener;
        this.value = value;
        this.modifier = modifier;
        this.item = item;
        this.target = target;
    }
}
