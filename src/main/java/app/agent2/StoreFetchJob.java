/*
 * Coroutine body that asks an ApiClient for store data tied to one string value. d builds a fresh
 * instance through m with the given continuation and runs it at once by calling o with Unit. m
 * copies the client, the value and the kind, so the copy takes the same branch. o passes its input
 * to y7.g_2.t first, then issues its fetches without suspending and returns Unit.
 */
package app.agent2;

import l6.SuspendLambda;
import t6.Function2;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import f6.Pair;
import f6.Unit;

public final class StoreFetchJob extends SuspendLambda implements Function2 {
    /**
     * 0 loads a product by id plus the address list and points, 1 loads one order by id, and any
     * other value loads the order list filtered by status.
     */
    public final int kind;
    public final ApiClient apiClient;
    public final String value;

    public StoreFetchJob(ApiClient apiClient, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.apiClient = apiClient;
        this.value = str;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        int i = this.kind;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The three branches are identical; kind only matters later, in m and o.
        switch (i) {
            case 0:
                StoreFetchJob storeFetchJob = (StoreFetchJob) m(continuation, scope);
                kotlin.Unit unit = Unit.a;
                storeFetchJob.o(unit);
                return unit;
            case 1:
                StoreFetchJob storeFetchJob2 = (StoreFetchJob) m(continuation, scope);
                kotlin.Unit unit2 = Unit.a;
                storeFetchJob2.o(unit2);
                return unit2;
            default:
                StoreFetchJob storeFetchJob3 = (StoreFetchJob) m(continuation, scope);
                kotlin.Unit unit3 = Unit.a;
                storeFetchJob3.o(unit3);
                return unit3;
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        int i = this.kind;
        ApiClient thisRef = this.apiClient;
        String id = this.value;
        switch (i) {
            case 0:
                return new StoreFetchJob(thisRef, id, continuation, 0);
            case 1:
                return new StoreFetchJob(thisRef, id, continuation, 1);
            default:
                return new StoreFetchJob(thisRef, id, continuation, 2);
        }
    }

    @Override
    public final Object o(Object obj) {
        int i = this.kind;
        kotlin.Unit unit = Unit.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ApiClient thisRef = this.apiClient;
        String id = this.value;
        switch (i) {
            case 0:
                y7.g_2.t(obj);
                // The product fetch gets a one-entry map holding "id". The next two fetches pass
                // null and 6 in place of a map and 4.
                ApiClient.fetchResource$default(thisRef, "storeProduct", g6.u_2.C(new Pair("id", id)), 4);
                ApiClient.fetchResource$default(thisRef, "storeAddresses", null, 6);
                ApiClient.fetchResource$default(thisRef, "points", null, 6);
                return unit;
            case 1:
                y7.g_2.t(obj);
                ApiClient.fetchResource$default(thisRef, "storeOrder", g6.u_2.C(new Pair("id", id)), 4);
                return unit;
            default:
                y7.g_2.t(obj);
                // value is used as the status filter here, and offset is always "0", so every call
                // starts from offset "0".
                ApiClient.fetchResource$default(thisRef, "storeOrders", g6.t_2.G(new Pair("status", id), new Pair("offset", "0")), 4);
                return unit;
        }
    }
}
