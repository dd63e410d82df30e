package app.agent2;

/**
 * The private-model editor's effects. Kind 0 keeps its clock current (tickEditorClock). Kind 1
 * ends a revision save once the state's mutation revision passes the one recorded when it was
 * sent: a success clears the entered key and closes the editor; a definite failure marks the
 * revision rejected (the reconcile notice); an uncertain result leaves the locked revision for a
 * retry of the same body.
 */
public final class EditorEffect extends l6.i_2 implements t6.e_2 {
    public final int kind;
    public final w0.z0_2 now;
    public final MobileState state;
    public final t6.a_2 onDismiss;
    public final w0.z0_2 sentRevision;
    public final w0.z0_2 apiKey;
    public final w0.z0_2 rejected;
    public int label;

    /** Kind 0: the clock. */
    public EditorEffect(w0.z0_2 now, j6.c_2 completion) {
        this(0, now, null, null, null, null, null, completion);
    }

    /** Kind 1: the end of a save. sentRevision holds the mutation revision at sending (a Long) or null. */
    public EditorEffect(MobileState state, t6.a_2 onDismiss, w0.z0_2 sentRevision, w0.z0_2 apiKey, w0.z0_2 rejected, j6.c_2 completion) {
        this(1, null, state, onDismiss, sentRevision, apiKey, rejected, completion);
    }

    private EditorEffect(int kind, w0.z0_2 now, MobileState state, t6.a_2 onDismiss, w0.z0_2 sentRevision, w0.z0_2 apiKey,
            w0.z0_2 rejected, j6.c_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.now = now;
        this.state = state;
        this.onDismiss = onDismiss;
        this.sentRevision = sentRevision;
        this.apiKey = apiKey;
        this.rejected = rejected;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((EditorEffect) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new EditorEffect(this.kind, this.now, this.state, this.onDismiss, this.sentRevision, this.apiKey, this.rejected, completion);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                y7.g_2.t(result);
                if (this.kind == 0) {
                    this.label = 1;
                    if (ModelPagesKt.tickEditorClock(this.now, this) == suspended) {
                        return suspended;
                    }
                    return f6.n_2.a;
                }
                finishSave();
                return f6.n_2.a;
            case 1:
                y7.g_2.t(result);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void finishSave() {
        Object sent = this.sentRevision.getValue();
        if (!(sent instanceof Long) || this.state.mutationRevision <= (Long) sent) {
            return;
        }
        this.sentRevision.setValue(null);
        if (this.state.mutationSucceeded) {
            this.apiKey.setValue("");
            this.rejected.setValue(Boolean.FALSE);
            this.onDismiss.a();
        } else if (!this.state.mutationUncertain) {
            this.rejected.setValue(Boolean.TRUE);
        }
    }
}
