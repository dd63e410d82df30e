/*
 * Stores a label, an enabled flag, a one-argument callback and two flag ints, and each time d is
 * invoked it passes them to AttachmentUi.renderDateRangeField with the composer that d receives.
 */
package app.agent2;

/**
 * The restart of the date range field: it composes the field again with the same arguments.
 */
public final class ContentBlockLambda implements t6.e_2 {
    public final int kind;
    public final int changed;
    public final boolean enabled;
    public final Object target;
    public final String label;
    public final int changed1;

    public ContentBlockLambda(String label, boolean enabled, t6.c_2 function1, int changed, int changed1) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.target = function1;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object d(Object composer, Object changedObject) {
        t6.c_2 function1 = (t6.c_2) target;
        w0.r_2 composer2 = (w0.r_2) composer;
        String value = label;
        boolean isEnabled = enabled;
        // Only the low bit of changed is set before it goes through w0.b_2.B; changed1 is passed
        // as is, e.g. changed 4 becomes 5.
        AttachmentUi.renderDateRangeField(value, isEnabled, function1, composer2, w0.b_2.B(changed | 1), changed1);
        return f6.n_2.a;
    }
}
