/*
 * Deferred call that replays either PaymentHistory.showPayments (variant 0) or
 * ApiUtils.membershipTab (variant 1) with the stored session, state, query, callbacks and enabled
 * flag, then returns f6.n_2.a. Which constructor built the object decides the variant.
 */
package app.agent2;

public final class SwitchableContent implements t6.e_2 {
    public final int variant;
    public final MobileState mobileState;
    public final ApiClient session;
    public final boolean enabled;
    public final String query;
    public final t6.a_2 onDismiss;
    public final t6.c_2 onValueChange;
    public final int changed;

    public SwitchableContent(MobileState mobileState, ApiClient session, boolean enabled, String query,
            t6.a_2 onDismiss, t6.c_2 onValueChange, int changed) {
        this.variant = 0;
        this.mobileState = mobileState;
        this.session = session;
        this.enabled = enabled;
        this.query = query;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        // Both branches pass changed ORed with 1 through w0.b_2.B, so changed 4 becomes
        // w0.b_2.B(5).
        this.changed = changed;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                w0.r_2 composer = (w0.r_2) obj;
                // The call's argument order differs from the field order: changed comes first and
                // enabled last.
                PaymentHistory.showPayments(w0.b_2.B(changed | 1), session, mobileState, query, onDismiss, onValueChange,
                        composer, enabled);
                break;
            }
            // Only the constructors set variant, so this branch means variant 1 and renders
            // the points tab (membershipTab) with the same arguments.
            default: {
                w0.r_2 composer2 = (w0.r_2) obj;
                ApiUtils.membershipTab(w0.b_2.B(changed | 1), session, mobileState, query, onDismiss,
                        onValueChange, composer2, enabled);
                break;
            }
        }
        return f6.n_2.a;
    }

    /**
     * This overload is chosen by argument order. Passing onValueChange before onDismiss selects
     * variant 1, so swapping the two callback arguments at a call site switches which screen
     * renders.
     */
    public SwitchableContent(MobileState mobileState, ApiClient session, boolean enabled, String query,
            t6.c_2 onValueChange, t6.a_2 onDismiss, int changed) {
        this.variant = 1;
        this.mobileState = mobileState;
        this.session = session;
        this.enabled = enabled;
        this.query = query;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
}
