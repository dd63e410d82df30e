/*
 * Reruns a composable with the captured method and callback when it is given a composer. Only kind
 * 7 has a body, and any other kind throws.
 */
package common;

import app.agent2.PaymentHistory;

/**
 * The restart lambda of a payment composable; kind picks which one. Kind 7 reruns MethodFilter
 * with the same method and callback and the caller's flags.
 */
public final class ComposableRestart implements t6.e_2 {
    public final int changed;
    public final int kind;
    public final String method;
    public final t6.c_2 onSelect;

    public ComposableRestart(int changed, int kind, String method, t6.c_2 onSelect) {
        this.changed = changed;
        this.kind = kind;
        this.method = method;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object object, Object object2) {
        switch (kind) {
            case 7: {
                w0.r_2 composer = (w0.r_2) object;
                ((Integer) object2).intValue();
                // Setting bit 0 of the saved flags forces the rerun to execute. For example,
                // changed 6 becomes 7 before it is passed through w0.b_2.B.
                PaymentHistory.MethodFilter(method, onSelect, composer, w0.b_2.B(changed | 1));
                return f6.n_2.a;
            }
            default:
                throw new IllegalStateException("no restart of kind " + kind);
        }
    }
}
