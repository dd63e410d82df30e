package app.agent2;

/**
 * kind is fixed by the constructor used. 0, with an MobileState target, renders ContentBlock; 1,
 * with a t6.c_2 target, renders the date range field.
 */
public final class ContentBlockLambda implements t6.e_2 {
    public final int kind;
    public final int changed;
    public final boolean enabled;
    public final Object target;
    public final String label;
    public final int changed1;

    public ContentBlockLambda(MobileState agentSession, String label, boolean enabled, int changed, int changed1) {
        this.kind = 0;
        this.target = agentSession;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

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
        // target is cast back to the type its constructor stored, so kind and target always come
        // from the same constructor.
        switch (kind) {
            case 0: {
                MobileState agentSession = (MobileState) target;
                w0.r_2 composer2 = (w0.r_2) composer;
                w0.r_2 composer3 = composer2;
                // changed | 1 always sets bit 0 before the value passes through w0.b_2.B; changed1
                // is passed as given.
                AgentScreensKt.ContentBlock(agentSession, label, enabled, composer3, w0.b_2.B(changed | 1), changed1);
                break;
            }
            default: {
                t6.c_2 function1 = (t6.c_2) target;
                w0.r_2 composer2 = (w0.r_2) composer;
                String value = label;
                boolean isEnabled = enabled;
                AttachmentUi.invoke$renderDateRangeField(value, isEnabled, function1, composer2, w0.b_2.B(changed | 1), changed1);
                break;
            }
        }
        return f6.n_2.a;
    }
}
