/*
 * Refreshes one resource and then publishes a pair into shared state. Each run calls
 * ApiClient.fetchResource with the key, params and 4. Only after that call returns does it set the
 * MutableState to the stored pair.
 */
package app.agent2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import f6.Pair;
import f6.Unit;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l6.SuspendLambda;
import t6.Function2;
import w0.MutableState;

public final class StateSyncLambda extends SuspendLambda implements Function2 {
    public final int variant;
    public final ApiClient owner;
    public final String key;
    public final LinkedHashMap params;
    public final Pair value;
    public final MutableState state;

    public StateSyncLambda(ApiClient owner, String key, LinkedHashMap params, Pair value, MutableState state, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.key = key;
        this.params = params;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given completion through m and runs it with Unit, so
        // one instance can be started more than once.
        return ((StateSyncLambda) m((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation m(Continuation completion, Object result) {
        // The copy's variant is normalised: 0 stays 0 and any other value becomes 1.
        return new StateSyncLambda(this.owner, this.key, this.params, this.value, this.state, completion, this.variant == 0 ? 0 : 1);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.g_2.t(obj);
        ApiClient.fetchResource(this.owner, this.key, this.params, 4);
        List list2 = this.variant == 0 ? PrimaryListKt.entries : SecondaryListKt.entries;
        this.state.setValue(this.value);
        return Unit.a;
    }
}
