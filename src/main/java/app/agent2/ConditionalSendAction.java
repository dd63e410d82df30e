/*
 * Action that starts a send only when the session is not busy, the enabled flag is set and the
 * condition function returns true; otherwise it does nothing and just returns Unit.
 */
package app.agent2;

public final class ConditionalSendAction implements t6.a_2 {
    public final t6.a_2 condition;
    public final w0.f1_2 counter;
    public final boolean enabled;
    public final w0.z0_2 errorState;
    public final t6.a_2 onSent;
    public final MobileState session;
    public final w0.z0_2 textState;

    public ConditionalSendAction(MobileState mobileState, boolean z, t6.a_2 function0, t6.a_2 function02, w0.f1_2 mutableLong, w0.z0_2 mutableState, w0.z0_2 mutableState2) {
        this.session = mobileState;
        this.enabled = z;
        this.condition = function0;
        this.onSent = function02;
        this.counter = mutableLong;
        this.textState = mutableState;
        this.errorState = mutableState2;
    }

    @Override
    public final Object a() {
        MobileState mobileState = this.session;
        if (!mobileState.busy && this.enabled && ((Boolean) this.condition.a()).booleanValue()) {
            // The counter gets the session's revision plus one, so revision 4 becomes 5; the scope
            // text is copied and the error cleared before onSent runs.
            long j = mobileState.mutationRevision + 1;
            w0.f1_2 mutableLong = this.counter;
            mutableLong.h(j);
            String str = mobileState.mutationScope;
            w0.z0_2 mutableState = this.textState;
            mutableState.setValue(str);
            w0.z0_2 mutableState2 = this.errorState;
            mutableState2.setValue(null);
            this.onSent.a();
        }
        return f6.n_2.a;
    }
}
