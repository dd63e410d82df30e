/*
 * Runs one of three updates on Compose state holders as a coroutine body, with the mode fixed by
 * the constructor that built it. The untyped fields hold different things in each mode, and m
 * casts them back to rebuild a copy through the same constructor before d runs its body o once.
 * Mode 0 resets a store or points selection, mode 1 reacts to a finished store-order mutation, and
 * mode 2 applies a picked date within a range.
 */
package app.agent2;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.UUID;

import org.json.JSONObject;

public final class StoreProductSync extends l6.i_2 implements t6.e_2 {
    /**
     * Set to 0, 1 or 2 by the constructor used; d, m and o treat any value other than 0 and 1 as
     * the date mode.
     */
    public final int state;
    /**
     * These Object fields change meaning per mode. For example, account is the ApiClient in modes
     * 0 and 1 but the earliest allowed date in mode 2.
     */
    public final Object source;
    public final Object callback;
    public final Object account;
    public final Object value;
    public final w0.z0_2 loading;
    public final Object selected;
    public final w0.z0_2 pending;

    /**
     * Mode 1: callback receives the new order id, value is the product id, and selected holds the
     * counter compared with the session's mutationRevision.
     */
    public StoreProductSync(MobileState agentSession, t6.c_2 callback, ApiClient apiClient, String value, w0.z0_2 loading, w0.f1_2 selected, w0.z0_2 pending, j6.c_2 continuation) {
        super(2, continuation);
        this.state = 1;
        this.source = agentSession;
        this.callback = callback;
        this.account = apiClient;
        this.value = value;
        this.loading = loading;
        this.selected = selected;
        this.pending = pending;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        j6.c_2 continuation = (j6.c_2) obj2;
        switch (this.state) {
            case 0:
                StoreProductSync storeProductSync = (StoreProductSync) m(continuation, coroutineScope);
                kotlin.Unit unit = f6.n_2.a;
                storeProductSync.o(unit);
                return unit;
            case 1:
                StoreProductSync storeProductSync2 = (StoreProductSync) m(continuation, coroutineScope);
                kotlin.Unit unit2 = f6.n_2.a;
                storeProductSync2.o(unit2);
                return unit2;
            default:
                StoreProductSync storeProductSync3 = (StoreProductSync) m(continuation, coroutineScope);
                kotlin.Unit unit3 = f6.n_2.a;
                storeProductSync3.o(unit3);
                return unit3;
        }
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object obj) {
        switch (this.state) {
            case 0:
                // Each case passes the fields back in the order its constructor expects, so the
                // copy keeps the same mode and meanings.
                return new StoreProductSync((String) this.value, (String) this.source, (ApiClient) this.account, this.loading, this.pending, (w0.z0_2) this.callback, (w0.z0_2) this.selected, continuation);
            case 1:
                return new StoreProductSync((MobileState) this.source, (t6.c_2) this.callback, (ApiClient) this.account, (String) this.value, this.loading, (w0.f1_2) this.selected, this.pending, continuation);
            default:
                return new StoreProductSync((LocalDate) this.value, (LocalDate) this.source, (LocalDate) this.account, (LocalDate) this.selected, this.loading, this.pending, (w0.z0_2) this.callback, continuation);
        }
    }

    @Override
    public final Object o(Object obj) {
        int state = this.state;
        Object selected = this.selected;
        Object account = this.account;
        Object source = this.source;
        Object value = this.value;
        w0.z0_2 pending = this.pending;
        Object callback = this.callback;
        w0.z0_2 loading = this.loading;
        kotlin.Unit unit = f6.n_2.a;
        switch (state) {
            case 0:
                w0.z0_2 selectedState = (w0.z0_2) selected;
                w0.z0_2 callbackState = (w0.z0_2) callback;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                int zeroValue = SelectionComponents.zeroValue;
                loading.setValue(null);
                String str = (String) value;
                if (str == null) {
                    // With no value, the two selection holders are cleared when pending was true
                    // or when callbackState fails the check against points and store. With a
                    // value, they are cleared only when that check passes and selectedState
                    // differs from source.
                    if ((Boolean) pending.getValue() || !g6.l_2.F(g6.k_2.z(new String[]{"points", "store"}), (String) callbackState.getValue())) {
                        callbackState.setValue(null);
                        selectedState.setValue(null);
                    }
                } else if (g6.l_2.F(g6.k_2.z(new String[]{"points", "store"}), (String) callbackState.getValue()) && !u6.j_2.b((String) selectedState.getValue(), (String) source)) {
                    callbackState.setValue(null);
                    selectedState.setValue(null);
                }
                // pending ends true exactly when a value was given, and bumpStoreVersion runs on
                // every path.
                pending.setValue(str != null);
                ((ApiClient) account).bumpStoreVersion();
                break;
            case 1:
                ApiClient apiClient = (ApiClient) account;
                MobileState agentSession = (MobileState) source;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                LinkedHashMap linkedHashMap = StoreScreens.statusLabels;
                // Runs only while loading is true and mutationRevision is above the counter in
                // selected. Revision 5 against counter 4 proceeds, while 5 against 5 does nothing.
                // loading is set to false before either outcome.
                if ((Boolean) loading.getValue() && agentSession.mutationRevision > ((w0.f1_2) selected).g()) {
                    loading.setValue(Boolean.FALSE);
                    if (agentSession.mutationSucceeded) {
                        // On success, the id of the storeOrder object goes to the callback; a
                        // missing object or id skips the call.
                        JSONObject orderData = agentSession.getResource("storeOrder").asJsonObject();
                        if (orderData != null) {
                            String id = AgentScreensKt.getId(orderData);
                            if (id != null) {
                                ((t6.c_2) callback).e(id);
                            }
                        }
                    } else if (agentSession.getResource("storePending").value == null) {
                        pending.setValue(UUID.randomUUID().toString());
                        String str2 = (String) value;
                        ApiClient.fetchResource(apiClient, "storeProduct", g6.u_2.C(new f6.g_2("id", str2)), 4);
                        ApiClient.fetchResource(apiClient, "points", null, 6);
                    }
                }
                break;
            default:
                w0.z0_2 visibleMonth = (w0.z0_2) callback;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = k6.a_2.COROUTINE_SUSPENDED;
                y7.g_2.t(obj);
                LocalDate localDate = (LocalDate) value;
                if (localDate != null) {
                    LocalDate maxDate = (LocalDate) source;
                    u6.j_2.c(maxDate);
                    // The picked date must lie in the inclusive range from account to source; a
                    // null or out-of-range date changes nothing.
                    if (localDate.compareTo((LocalDate) account) >= 0 && localDate.compareTo(maxDate) <= 0) {
                        if ((Boolean) loading.getValue()) {
                            pending.setValue(localDate);
                            // visibleMonth moves to the picked date only if it lies before that
                            // date or a month or more after it: one day before moves it, two weeks
                            // after keeps it.
                            if (((LocalDate) visibleMonth.getValue()).compareTo((LocalDate) pending.getValue()) < 0 || ((LocalDate) visibleMonth.getValue()).compareTo(((LocalDate) pending.getValue()).plusMonths(1L)) >= 0) {
                                visibleMonth.setValue((LocalDate) pending.getValue());
                            }
                            // loading stays true only when the picked date equals selected.
                            if (!localDate.equals((LocalDate) selected)) {
                                loading.setValue(Boolean.FALSE);
                            }
                        } else {
                            // Without loading set, the picked date only becomes the visible month.
                            visibleMonth.setValue(localDate);
                        }
                    }
                }
                break;
        }
        return unit;
    }

    /**
     * Mode 0: value may be null, source is compared with selectedState, and callback and selected
     * are the two holders that are cleared together.
     */
    public StoreProductSync(String value, String source, ApiClient apiClient, w0.z0_2 loading, w0.z0_2 pending, w0.z0_2 callback, w0.z0_2 selected, j6.c_2 continuation) {
        super(2, continuation);
        this.state = 0;
        this.value = value;
        this.source = source;
        this.account = apiClient;
        this.loading = loading;
        this.pending = pending;
        this.callback = callback;
        this.selected = selected;
    }

    /**
     * Mode 2: value is the picked date, source and account are the upper and lower bounds, and
     * callback holds the visible month.
     */
    public StoreProductSync(LocalDate value, LocalDate source, LocalDate account, LocalDate selected, w0.z0_2 loading, w0.z0_2 pending, w0.z0_2 callback, j6.c_2 continuation) {
        super(2, continuation);
        this.state = 2;
        this.value = value;
        this.source = source;
        this.account = account;
        this.selected = selected;
        this.loading = loading;
        this.pending = pending;
        this.callback = callback;
    }
}
