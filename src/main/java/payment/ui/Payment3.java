/*
 * Forwards every call of e to a SwitchContinuation built once in the constructor, and returns its
 * result unchanged.
 */
package payment.ui;

/**
 * SwitchContinuation under a second name, built with its (first, state, second, third, fourth)
 * layout: owner, holder, value, state and scope, handed to a SwitchContinuation in those places.
 */
public final class Payment3 implements t6.c_2 {
    public final SwitchContinuation action;

    public Payment3(Object first, w0.z0_2 holder, Object second, Object third, Object fourth, int kind) {
        // The holder is the constructor's second argument but goes after the three values here,
        // with kind last.
        this.action = new SwitchContinuation(first, second, third, fourth, holder, kind);
    }

    @Override
    public final Object e(Object argument) {
        return action.invoke(argument);
    }
}
