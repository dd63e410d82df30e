/*
 * Runs one of two updates on Compose state holders as a coroutine body, chosen by mode. d builds a
 * fresh copy through m with the same captured values and runs its body o once with Unit, and
 * neither body suspends. Mode 0 settles a pending entry once the order reaches a final status.
 * Mode 1 records a newly arrived order id and switches the list tab to orders.
 */
package app.agent2;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class OrderStatusSync extends l6.i_2 implements t6.e_2 {
    public final int mode;
    public final JSONObject order;
    public final w0.z0_2 pendingId;
    public final w0.z0_2 lastOrder;
    public final w0.z0_2 listTab;

    public OrderStatusSync(JSONObject order, w0.z0_2 pendingId, w0.z0_2 lastOrder, w0.z0_2 listTab, j6.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.order = order;
        this.pendingId = pendingId;
        this.lastOrder = lastOrder;
        this.listTab = listTab;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        j6.c_2 continuation = (j6.c_2) obj2;
        switch (this.mode) {
            case 0:
                // Both modes do the same thing: build a fresh copy through m and run its body once
                // with Unit.
                OrderStatusSync orderStatusSync = (OrderStatusSync) m(continuation, coroutineScope);
                kotlin.Unit unit = f6.n_2.a;
                orderStatusSync.o(unit);
                return unit;
            default:
                OrderStatusSync orderStatusSync2 = (OrderStatusSync) m(continuation, coroutineScope);
                kotlin.Unit unit2 = f6.n_2.a;
                orderStatusSync2.o(unit2);
                return unit2;
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        // Copies every captured holder and the mode, binding only the new continuation.
        switch (this.mode) {
            case 0:
                return new OrderStatusSync(this.order, this.pendingId, this.lastOrder, this.listTab, continuation, 0);
            default:
                return new OrderStatusSync(this.order, this.pendingId, this.lastOrder, this.listTab, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = f6.n_2.a;
        w0.z0_2 listTab = this.listTab;
        w0.z0_2 lastOrder = this.lastOrder;
        w0.z0_2 pendingId = this.pendingId;
        JSONObject order = this.order;
        switch (mode) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                List list = PrivateModelRevisionEditor.inferencePaths;
                // The order must be a different object from the one in lastOrder (a reference
                // check) and have a final status. With pendingId abc, succeeded sets listTab to
                // abc and clears pendingId, failed only clears it, and running changes nothing.
                if (((String) pendingId.getValue()) != null && order != null && order != ((JSONObject) lastOrder.getValue()) && g6.k_2.z(new String[]{"succeeded", "failed"}).contains(AgentScreensKt.optString("status", "", order))) {
                    if (u6.j_2.b(AgentScreensKt.optString("status", "", order), "succeeded")) {
                        listTab.setValue((String) pendingId.getValue());
                    }
                    pendingId.setValue(null);
                }
                break;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                if (order != null) {
                    String id = AgentScreensKt.getId(order);
                    // A null id, or one that this check rejects, leaves every holder unchanged.
                    String str = (id == null || c7.i_2.a0(id)) ? null : id;
                    if (str != null) {
                        LinkedHashMap linkedHashMap = StoreScreens.statusLabels;
                        pendingId.setValue(null);
                        lastOrder.setValue(str);
                        listTab.setValue("orders");
                    }
                }
                break;
        }
        return unit;
    }
}
