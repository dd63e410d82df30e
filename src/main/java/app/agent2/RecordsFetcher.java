/*
 * Coroutine body that passes a records list to ApiClient.fetchResource and then stores that list
 * in recordsState. Mode 0 fetches "paymentHistory" and any other mode fetches "pointsRecords". m
 * copies the captured client, list, state and mode into a new instance for a given continuation,
 * and invoke uses m to create that instance and runs it at once.
 */
package app.agent2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import j6.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import l6.SuspendLambda;
import t6.Function2;
import w0.MutableState;

public final class RecordsFetcher extends SuspendLambda implements Function2 {
    public final int mode;
    public final ApiClient client;
    public final h6.f_2 records;
    public final MutableState<h6.f_2> recordsState;

    public RecordsFetcher(ApiClient apiClient, h6.f_2 recordList, MutableState mutableState, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.client = apiClient;
        this.records = recordList;
        this.recordsState = mutableState;
    }

    /**
     * Builds a fresh instance per launch so each run gets its own continuation; the mode is
     * carried over so the copy fetches the same resource.
     */
    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                return new RecordsFetcher(this.client, this.records, this.recordsState, continuation, 0);
            default:
                return new RecordsFetcher(this.client, this.records, this.recordsState, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                ApiClient.fetchResource(this.client, "paymentHistory", this.records, 4);
                Object obj2 = PaymentHistory.methodLabels;
                // The same list object given to the constructor is published, not a new copy; the
                // body never suspends and returns Unit.
                this.recordsState.setValue(this.records);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                ApiClient.fetchResource(this.client, "pointsRecords", this.records, 4);
                Object obj2 = PointsRecords.acquiredLabels;
                this.recordsState.setValue(this.records);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecordsFetcher create = (RecordsFetcher) m((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }
}
