/*
 * Runs one of two steps on a shared EngineServiceConnection. Step 0 binds the engine through
 * ApiUtils.bindEngine, stores the outcome in connecting, and fails with ENGINE_UNAVAILABLE when
 * binding returns false or throws. Any other step unbinds while connecting is set, clears the flag
 * on success, and returns whether the connection ended up unbound. invoke builds a fresh copy
 * through m with the same holder and step, then runs it; step 0 discards that result and returns
 * Unit.
 */
package app.agent2;

import kotlinx.coroutines.CoroutineScope;
import f6.Unit;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l6.SuspendLambda;
import t6.Function2;

public final class ServiceBindingCoroutine extends SuspendLambda implements Function2 {
    public final int stepKind;
    public final EngineServiceConnection bindingHolder;

    public ServiceBindingCoroutine(EngineServiceConnection engineServiceConnection, Continuation continuation, int i) {
        super(2, continuation);
        this.stepKind = i;
        this.bindingHolder = engineServiceConnection;
    }

    @Override // t6.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.stepKind) {
            case 0: {
                // Step 0 runs the new copy but always returns Unit, whatever invokeSuspend gives
                // back.
                ServiceBindingCoroutine serviceBindingCoroutine = (ServiceBindingCoroutine) m(continuation, coroutineScope);
                kotlin.Unit unit = Unit.a;
                serviceBindingCoroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((ServiceBindingCoroutine) m(continuation, coroutineScope)).invokeSuspend(Unit.a);
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.stepKind) {
            case 0:
                // Copies keep the same connection holder, so bind and unbind steps share the
                // connecting flag.
                return new ServiceBindingCoroutine(this.bindingHolder, continuation, 0);
            default:
                return new ServiceBindingCoroutine(this.bindingHolder, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            boolean unbound = false;
            switch (this.stepKind) {
                case 0: {
                    CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    try {
                        EngineServiceConnection holder = this.bindingHolder;
                        holder.connecting = ApiUtils.bindEngine(holder.context, holder.deathRecipient);
                        if (!this.bindingHolder.connecting) {
                            // A false result from bindEngine is treated the same as a thrown
                            // exception.
                            throw ApiUtils.apiError("ENGINE_UNAVAILABLE", false);
                        }
                    } catch (Exception e) {
                        // This catch also takes the throw from the check above, so both ways of
                        // failing end in the same ENGINE_UNAVAILABLE error.
                        throw ApiUtils.apiError("ENGINE_UNAVAILABLE", false);
                    }
                    return Unit.a;
                }
                default: {
                    CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    y7.g_2.t(obj);
                    if (this.bindingHolder.connecting) {
                        try {
                            EngineServiceConnection holder = this.bindingHolder;
                            holder.context.unbindService(holder.deathRecipient);
                            this.bindingHolder.connecting = false;
                            unbound = true;
                        } catch (Exception e2) {
                            // a failed unbind keeps the binding marked as active
                        }
                    } else {
                        // With nothing bound there is nothing to release, so the step reports
                        // success.
                        unbound = true;
                    }
                    // The boolean is boxed into the Object result.
                    return unbound;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // lets checked throwables pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
