/*
 * A suspend lambda body for the usage screens' launched effects, picked by kind. invoke wraps the
 * caller's continuation, builds a fresh copy through m and runs its o once. Kind 3 finishes in
 * that single step and returns Unit directly.
 */
package effects;

import app.agent2.ApiClient;
import app.agent2.MobileState;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Launched-effect bodies of the usage screens that R8 merged into one class; kind picks the body.
 * 3 loads the history for the current filters (with an account) and records them as the filters
 * the shown history belongs to.
 */
public final class LoadEffect extends l6.i_2 implements functions.Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LoadEffect(Object first, Object second, Object third, Object fourth, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public j6.c_2 m(j6.c_2 completion, Object value) {
        return new LoadEffect(first, second, third, fourth, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadEffect) m((j6.c_2) j6.c_2.of((Continuation) completion), scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object o(Object result) {
        switch (kind) {
            case 3: {
                ResultKt.throwOnFailure(result);
                MobileState state = (MobileState) first;
                ApiClient actions = (ApiClient) second;
                Map filters = (Map) third;
                // Without an account no request is made, but the filters are still written to
                // fourth below, so they are recorded either way. fourth must be a
                // runtime.MutableValue.
                if (state.hasAccount()) {
                    ApiClient.fetchResource$default(actions, "history", filters, 4);
                }
                ((runtime.MutableValue) fourth).setValue(filters);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Only kind 3 has a body, and any other kind throws on its first run.
                throw new IllegalStateException("no effect of kind " + kind);
        }
    }
}
