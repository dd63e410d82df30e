/*
 * Runs one of four coroutine bodies chosen by h. Case 0 starts two child jobs over a pointer
 * scope, case 1 fetches a resource with a query read from a state, case 2 requests picker data for
 * a key id and then records that id, and any other index loads history when an account exists. d
 * obtains a fresh instance through m and runs o on it with Unit, so each start gets its own i.
 * Each index stores its inputs in fixed slots i, j, k and l, and m must pass them back in the same
 * slots o reads.
 */
package d0;

import app.agent2.ApiClient;
import app.agent2.MobileState;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Several coroutine bodies merged into one class; {@code h} selects which body runs.
 */
public final class t0_2 extends l6.i_2 implements t6.e_2 {
    /**
     * Body selector: 0 comes only from the first constructor; 1, 2 and any other value come from
     * the second.
     */
    public final int h;
    public final Object j;
    public final Object k;
    public final Object l;
    /**
     * In case 0 this receives the coroutine scope in m; for other indices it holds the ApiClient
     * or MobileState receiver given to the constructor.
     */
    public Object i;

    public t0_2(b2.b0_2 pointerScope, w1_2 gestureHandler, o0.n1_2 selectionManager, j6.c_2 continuation) {
        super(2, continuation);
        h = 0;
        j = pointerScope;
        k = gestureHandler;
        l = selectionManager;
    }

    @Override
    public final Object d(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        j6.c_2 continuation = (j6.c_2) continuationArg;
        switch (this.h) {
            case 0: {
                t0_2 coroutine = (t0_2) m(continuation, scope);
                kotlin.Unit unit = f6.n_2.a;
                coroutine.o(unit);
                return unit;
            }
            case 1:
                return ((t0_2) m(continuation, scope)).o(f6.n_2.a);
            case 2:
                return ((t0_2) m(continuation, scope)).o(f6.n_2.a);
            default:
                return ((t0_2) m(continuation, scope)).o(f6.n_2.a);
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        switch (this.h) {
            case 0: {
                // A new instance is needed because i is written per start; value is the scope d
                // passed, which o then reads back from i.
                t0_2 coroutine = new t0_2((b2.b0_2) this.j, (w1_2) this.k, (o0.n1_2) this.l, continuation);
                coroutine.i = value;
                return coroutine;
            }
            case 1:
                return new t0_2((ApiClient) this.i, (String) this.j, (Map) this.k, (w0.z0_2) this.l, continuation, 1);
            case 2:
                return new t0_2((ApiClient) this.i, (w0.z0_2) this.j, (w0.z0_2) this.k, (w0.z0_2) this.l, continuation, 2);
            default:
                return new t0_2((MobileState) this.i, (ApiClient) this.j, (LinkedHashMap) this.k, (w0.z0_2) this.l, continuation, 3);
        }
    }

    @Override
    public final Object o(Object result) {
        kotlin.Unit unit = f6.n_2.a;
        switch (this.h) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(result);
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.i;
                e7.v_2 start = e7.v_2.DEFAULT;
                b2.b0_2 pointerScope = (b2.b0_2) this.j;
                // Both children are started on the same scope with the same pointer scope, the
                // first with the gesture handler and the second with the selection manager; o
                // returns Unit right after both calls.
                e7.x_2.s(scope, null, new s0_2(pointerScope, (w1_2) this.k, null, 0), 1);
                e7.x_2.s(scope, null, new a0.g_2(pointerScope, (o0.n1_2) this.l, null, 3), 1);
                return unit;
            }
            case 1: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(result);
                ApiClient session = (ApiClient) this.i;
                // The stored map is combined by g6.t_2.J with a "q" pair read from the state at
                // run time, so the latest query text is used.
                ApiClient.fetchResource(session, (String) this.j, g6.t_2.J((Map) this.k, new f6.g_2("q", (String) ((w0.z0_2) this.l).getValue())), 4);
                return unit;
            }
            case 2: {
                ApiClient session = (ApiClient) this.i;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(result);
                w0.q2_2 keyIdState = (w0.z0_2) this.j;
                // When c7.i_2.a0 accepts the key id, both fetches are skipped; in either case the
                // key id is copied into the third state afterward.
                if (!c7.i_2.a0((String) keyIdState.getValue())) {
                    ApiClient.fetchResource(session, "pickerModels", g6.u_2.C(new f6.g_2("keyId", (String) keyIdState.getValue())), 4);
                    // The selection request carries the keyId together with the current modelId
                    // from the second state.
                    ApiClient.fetchResource(session, "pickerSelection", g6.t_2.G(new f6.g_2[]{new f6.g_2("keyId", (String) keyIdState.getValue()), new f6.g_2("modelId", (String) ((w0.z0_2) this.k).getValue())}), 4);
                }
                ((w0.z0_2) this.l).setValue((String) keyIdState.getValue());
                return unit;
            }
            default: {
                LinkedHashMap history = (LinkedHashMap) this.k;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(result);
                // Without an account nothing is fetched and the history state stays as it was;
                // otherwise the same map is passed to the fetch and then set into the state.
                if (((MobileState) this.i).hasAccount()) {
                    ApiClient.fetchResource((ApiClient) this.j, "history", history, 4);
                    w0.z0_2 historyState = (w0.z0_2) this.l;
                    historyState.setValue(history);
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for indices other than 0: the receiver goes to i and the rest to j, k and l,
     * matching the casts in m and o.
     */
    public t0_2(Object receiver, Object first, Object second, w0.z0_2 state, j6.c_2 continuation, int index) {
        super(2, continuation);
        h = index;
        i = receiver;
        j = first;
        k = second;
        l = state;
    }
}
