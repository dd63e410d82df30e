/*
 * Single-argument function whose behaviour is chosen by kind. Kinds 0 to 3 take a MobileState and
 * return an updated copy of it. Kind 4 and every other kind write properties onto a p2.k_2 element
 * and return Unit. The two Object fields are cast to different types per kind, so a constructor
 * call must pair kind with matching objects. flag is read in every branch.
 */
package app.agent2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConversationUpdater implements t6.c_2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * General form: the caller supplies kind, and must supply first and second objects whose types
     * match that kind's casts in e.
     */
    public ConversationUpdater(int n2, Object object, Object object2, boolean bl2) {
        this.kind = n2;
        this.flag = bl2;
        this.first = object;
        this.second = object2;
    }

    /**
     * Always kind 2: first is the ApiClient and second is the list of sessions to summarise.
     */
    public ConversationUpdater(ApiClient accountSession, List list, boolean bl2) {
        this.kind = 2;
        this.first = accountSession;
        this.second = list;
        this.flag = bl2;
    }

    /**
     * Puts the string key in first. kind comes from n2, so the same constructor serves kinds 0, 1,
     * 3 and 4.
     */
    public ConversationUpdater(String string2, boolean bl2, Object object, int n2) {
        this.kind = n2;
        this.first = string2;
        this.flag = bl2;
        this.second = object;
    }

    @Override
    public final Object e(Object object) {
        try {
            int n2 = this.kind;
            kotlin.Unit unit = f6.n_2.a;
            Object object2 = null;
            Object object3 = this.first;
            Object object4 = this.second;
            boolean bl2 = this.flag;
            // Kinds 0 to 4 each return from their own case. Any other kind, negative ones
            // included, falls through to the code after the switch.
            switch (n2) {
                case 0: {
                    String string2 = (String)object3;
                    RemoteData remoteData = (RemoteData)object4;
                    MobileState mobileState = (MobileState)object;
                    u6.j_2.f("it", mobileState);
                    Map map = mobileState.resources;
                    // The new entry's value comes from second's RemoteData only when flag is true.
                    // When flag is false, it starts as null.
                    RemoteData remoteData2 = new RemoteData(bl2 ? remoteData.value : object2, true, null, false, null, 28);
                    // The resources map and the pair of key and new entry go to g6.t_2.J, and the
                    // result becomes the copy's resources. Other fields are left to the default
                    // mask.
                    return MobileState.copy$default(mobileState, false, null, null, null, null, g6.t_2.J(map, new f6.g_2(string2, remoteData2)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
                }
                case 1: {
                    String string3 = (String)object3;
                    Long l2 = (Long)object4;
                    MobileState mobileState = (MobileState)object;
                    u6.j_2.f("it", mobileState);
                    // The version comes from second as a Long, which may be null. favoriteUpdates
                    // is rebuilt by h5.f_2.v with the key.
                    return MobileState.copy$default(mobileState, false, null, null, null, null, ModelPricing.updateFavorites(mobileState.resources, string3, bl2, l2), false, h5.f_2.v(mobileState.favoriteUpdates, string3), null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108703);
                }
                case 2: {
                    ApiClient accountSession = (ApiClient)object3;
                    List list = (List)object4;
                    MobileState mobileState = (MobileState)object;
                    // The summaries are rebuilt from the list through mapSummaries. storageError
                    // keeps its current value when flag is true, and is replaced by a fixed
                    // message when flag is false.
                    return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(mobileState.chat, null, false, null, null, ApiClient.mapSummaries(accountSession, list), false, bl2 ? mobileState.chat.storageError : "\u672c\u5730\u4f1a\u8bdd\u4fdd\u5b58\u5931\u8d25\uff0c\u5f53\u524d\u5185\u5bb9\u53ef\u80fd\u65e0\u6cd5\u6062\u590d\u3002\u8bf7\u91cd\u8bd5\u4fdd\u5b58\u3002", null, 143), 33554431);
                }
                case 3: {
                    String string4 = (String)object3;
                    JSONObject jSONObject = (JSONObject)object4;
                    MobileState mobileState = (MobileState)object;
                    // Same as kind 1, except that the version is read from the JSON and
                    // favoriteUpdates goes through h5.f_2.r. getLong throws JSONException when
                    // favoriteVersion is missing or not numeric.
                    return MobileState.copy$default(mobileState, false, null, null, null, null, ModelPricing.updateFavorites(mobileState.resources, string4, bl2, jSONObject.getLong("favoriteVersion")), false, h5.f_2.r(mobileState.favoriteUpdates, string4), null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108703);
                }
                case 4: {
                    String string5 = (String)object3;
                    s0.r7_2 record = (s0.r7_2)object4;
                    p2.k_2 element = (p2.k_2)object;
                    // When flag is true, p2.v_2.c is called with 0 before the u property and the
                    // text are set.
                    if (bl2) {
                        p2.v_2.c(element, 0);
                    }
                    s0.p7_2 callback = new s0.p7_2(record, 0);
                    a7.d_2[] propertyKeyArray = p2.v_2.a;
                    element.d(p2.j_2.u, new p2.a_2(null, callback));
                    p2.v_2.d(element, string5);
                    return unit;
                }
            }
            // Reached by every kind outside 0 to 4. first must be a z.b_2 and second a
            // CoroutineScope, or these casts throw.
            z.b_2 serviceBinder = (z.b_2)object3;
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object4;
            p2.k_2 element = (p2.k_2)object;
            // flag picks the properties and launcher variants. True sets x and z with variants 0
            // and 1. False sets y and A with variants 2 and 3.
            if (bl2) {
                z.j_2 launcher = new z.j_2(0, coroutineScope, serviceBinder);
                a7.d_2[] propertyKeyArray = p2.v_2.a;
                element.d(p2.j_2.x, new p2.a_2(null, launcher));
                z.j_2 launcher2 = new z.j_2(1, coroutineScope, serviceBinder);
                element.d(p2.j_2.z, new p2.a_2(null, launcher2));
            } else {
                z.j_2 launcher = new z.j_2(2, coroutineScope, serviceBinder);
                a7.d_2[] propertyKeyArray = p2.v_2.a;
                element.d(p2.j_2.y, new p2.a_2(null, launcher));
                z.j_2 launcher3 = new z.j_2(3, coroutineScope, serviceBinder);
                element.d(p2.j_2.A, new p2.a_2(null, launcher3));
            }
            return unit;
        } catch (Throwable undeclared$) {
            // The caught throwable leaves unchanged, so callers see the original JSONException or
            // ClassCastException, not a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
