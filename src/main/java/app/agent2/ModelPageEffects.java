package app.agent2;

/**
 * The effects of the model and key pages (suspend blocks of LaunchedEffect). Kind 0 keeps the
 * private-model editor's clock current (tickEditorClock). Kind 1 ends a revision save once the
 * state's mutation revision passes the one recorded when it was sent: a success clears the entered
 * key and closes the editor; a definite failure marks the revision rejected (the reconcile notice);
 * an uncertain result leaves the locked revision for a retry of the same body. Kind 2 applies the
 * API key list's filter and loads the keys (applyKeyFilter).
 */
public final class ModelPageEffects extends l6.i_2 implements t6.e_2 {
    public final int kind;
    public final w0.z0_2 first;
    public final MobileState state;
    public final Object callback;
    public final w0.z0_2 second;
    public final w0.z0_2 third;
    public final w0.z0_2 fourth;
    public int label;

    /** Kind 0: the editor's clock (now holds an Instant). */
    public ModelPageEffects(w0.z0_2 now, j6.c_2 completion) {
        this(0, now, null, null, null, null, null, completion);
    }

    /** Kind 1: the end of a save. sentRevision holds the mutation revision at sending (a Long) or null. */
    public ModelPageEffects(MobileState state, t6.a_2 onDismiss, w0.z0_2 sentRevision, w0.z0_2 apiKey, w0.z0_2 rejected,
            j6.c_2 completion) {
        this(1, null, state, onDismiss, sentRevision, apiKey, rejected, completion);
    }

    /** Kind 2: the key filter (typed, the text field's value; applied, the q the list was read with). */
    public ModelPageEffects(MobileState state, ApiClient actions, w0.z0_2 typed, w0.z0_2 applied, j6.c_2 completion) {
        this(2, typed, state, actions, applied, null, null, completion);
    }

    private ModelPageEffects(int kind, w0.z0_2 first, MobileState state, Object callback, w0.z0_2 second, w0.z0_2 third,
            w0.z0_2 fourth, j6.c_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        return ((ModelPageEffects) m((j6.c_2) completion, scope)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        return new ModelPageEffects(this.kind, this.first, this.state, this.callback, this.second, this.third, this.fourth,
                completion);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = k6.a_2.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                y7.g_2.t(result);
                this.label = 1;
                switch (this.kind) {
                    case 0:
                        if (ModelPagesKt.tickEditorClock(this.first, this) == suspended) {
                            return suspended;
                        }
                        return f6.n_2.a;
                    case 1:
                        finishSave();
                        return f6.n_2.a;
                    default:
                        if (ModelPagesKt.applyKeyFilter(this.state, (ApiClient) this.callback, this.first, this.second, this)
                                == suspended) {
                            return suspended;
                        }
                        return f6.n_2.a;
                }
            case 1:
                y7.g_2.t(result);
                return f6.n_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private void finishSave() {
        w0.z0_2 sentRevision = this.second;
        Object sent = sentRevision.getValue();
        if (!(sent instanceof Long) || this.state.mutationRevision <= (Long) sent) {
            return;
        }
        sentRevision.setValue(null);
        if (this.state.mutationSucceeded) {
            this.third.setValue("");
            this.fourth.setValue(Boolean.FALSE);
            ((t6.a_2) this.callback).a();
        } else if (!this.state.mutationUncertain) {
            this.fourth.setValue(Boolean.TRUE);
        }
    }
}
