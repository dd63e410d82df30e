/*
 * Wraps a SwitchContinuation and forwards each argument to it, returning its result. The two
 * constructors differ only in which captures they pass, in what order, and whether the kind is
 * fixed at 4 or 6.
 */
package c;

import payment.ui.SwitchContinuation;

/**
 * SwitchContinuation under its minified name, with its two five-argument shapes: the lifecycle
 * effect (kind 4: owner, auth mode, controller, selected tab, open detail) and the five-state
 * reset (kind 6); each is handed to a SwitchContinuation with its fields in the same places.
 */
public final class b_2 implements t6.c_2 {
    public final SwitchContinuation action;

    /** Kind 4: the owner and the two states that decide whether the agent service runs. */
    public b_2(androidx.lifecycle.LifecycleOwner owner, Object authMode, Object controller, w0.z0_2 selectedTab, w0.z0_2 openDetail) {
        // The owner is passed through androidx.lifecycle.t_2.of first. Also, authMode and
        // controller swap places relative to this constructor's parameters.
        this.action = new SwitchContinuation(androidx.lifecycle.t_2.of(owner), controller, authMode, openDetail, selectedTab, 4);
    }

    /** Kind 6: holder, owner, value, state and scope states, in SwitchContinuation's kind-6 order. */
    public b_2(w0.z0_2 holder, w0.z0_2 owner, w0.z0_2 value, w0.z0_2 state, w0.z0_2 scope) {
        // The argument order differs from the parameter order: owner comes first and holder comes
        // last.
        this.action = new SwitchContinuation(owner, value, state, scope, holder, 6);
    }

    @Override
    public final Object e(Object argument) {
        return action.invoke(argument);
    }
}
