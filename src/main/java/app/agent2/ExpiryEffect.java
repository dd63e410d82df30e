/*
 * Runs a coroutine body that calls a stored callback when two enable gates are on and a session is
 * neither loading nor failed. invoke builds a fresh copy through m and runs its body with Unit.
 * The callback is read from its state holder when the body runs, not at construction.
 */
package app.agent2;

public final class ExpiryEffect extends l6.SuspendLambda implements t6.Function2 {
    public final w0.z0_2 enabledState;
    public final RemoteData session;
    public final boolean enabled;
    public final w0.z0_2 onExpire;

    public ExpiryEffect(boolean enabled, RemoteData session, w0.z0_2 enabledState,
            w0.z0_2 onExpire, j6.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.session = session;
        this.enabledState = enabledState;
        this.onExpire = onExpire;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // m ignores the scope and copies the four captured values into a new instance bound to the
        // given continuation.
        ExpiryEffect expiryEffect = (ExpiryEffect) m((j6.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = f6.Unit.INSTANCE;
        expiryEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final j6.Continuation m(j6.Continuation completion, Object scope) {
        w0.z0_2 enabledState = this.enabledState;
        w0.z0_2 onExpire = this.onExpire;
        return new ExpiryEffect(enabled, session, enabledState, onExpire, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.g_2.t(result);
        // Both gates are needed because enabled is fixed per instance while enabledState is read
        // on each run. Setting the state to false therefore suppresses the callback even when
        // enabled is true.
        if (enabled && (Boolean) enabledState.getValue()) {
            RemoteData session = this.session;
            // For example, loading false with a null error fires the callback, while loading true
            // or any non-null error skips it, and Unit is returned either way.
            if (!session.loading && session.error == null) {
                ((t6.Function0) onExpire.getValue()).invoke();
            }
        }
        return f6.Unit.INSTANCE;
    }
}
