/*
 * Wraps four captured references into a two-argument function that, on each call, hands them to
 * AgentScreensKt.HomePage with the given composer and returns Unit.
 */
package app.agent2;

/**
 * Every kind takes the same path: both branches call HomePage with the four captured references,
 * so kind never changes what is drawn.
 */
public final class ActionHandler implements t6.Function2 {
    public final int kind;
    public final MobileState listener;
    public final ApiClient repository;
    public final t6.Function0 onConfirm;
    public final t6.Function0 onDismiss;

    /**
     * The fifth int parameter is never stored or read; only the last one sets kind.
     */
    public ActionHandler(MobileState listener, ApiClient repository, t6.Function0 onConfirm,
            t6.Function0 onDismiss, int unused, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.repository = repository;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                w0.r_2 currentComposer = (w0.r_2) composer;
                ((Integer) changed).getClass();
                // HomePage gets the value from w0.b_2.B(1), not the caller's changed flags.
                int updatedFlags = w0.b_2.B(1);
                AgentScreensKt.HomePage(listener, repository, onConfirm, onDismiss, currentComposer, updatedFlags);
                break;
            }
            default: {
                w0.r_2 currentComposer = (w0.r_2) composer;
                ((Integer) changed).getClass();
                int updatedFlags = w0.b_2.B(1);
                AgentScreensKt.HomePage(listener, repository, onConfirm, onDismiss, currentComposer, updatedFlags);
                break;
            }
        }
        return f6.Unit.INSTANCE;
    }
}
