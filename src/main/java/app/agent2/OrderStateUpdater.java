/*
 * Builds a state transform around one JSON payload, with the transform chosen by mode. Modes 0 to
 * 5 take a MobileState and return a copy in which either a retry deadline or one entry of the
 * resources map has changed. Mode 6 and the default take a ConversationTurn and return a copy with
 * one argument built from the payload.
 */
package app.agent2;

import java.util.Map;

import org.json.JSONObject;

import f6.Pair;
import t6.Function1;
import u6.Intrinsics;

public final class OrderStateUpdater implements Function1 {
    public final int mode;
    public final JSONObject payload;

    public OrderStateUpdater(JSONObject jSONObject, int i) {
        this.mode = i;
        this.payload = jSONObject;
    }

    // The last argument of copy$default is the bitmask of fields kept from the original state.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                MobileState mobileState = (MobileState) obj;
                Intrinsics.checkNotNullParameter("it", mobileState);
                long currentTimeMillis = System.currentTimeMillis();
                JSONObject jSONObject = this.payload;
                // The deadline is now plus retryAfter seconds (default 60), coerced into 1..86400
                // and converted to milliseconds. For example, a missing value gives now + 60000, 0
                // gives now + 1000, and 100000 gives now + 86400000. Mask 62914559 is 2^26 − 1
                // with bit 22 clear, so only the 23rd field takes this value.
                return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, h5.e_2.coerceIn(jSONObject.optInt("retryAfter", 60), 1, 86400) * 1000L + currentTimeMillis, false, 0L, null, 62914559);
            case 1:
                MobileState mobileState2 = (MobileState) obj;
                Intrinsics.checkNotNullParameter("it", mobileState2);
                Map map = mobileState2.resources;
                JSONObject jSONObject2 = this.payload;
                // A null payload removes the pendingRecharge entry. Otherwise the payload is
                // wrapped in RemoteData and stored under that key.
                if (jSONObject2 == null) {
                    map = g6.t_2.minus("pendingRecharge", map);
                } else {
                    RemoteData model = new RemoteData(jSONObject2, false, null, false, null, 30);
                    map = g6.t_2.plus(map, new Pair("pendingRecharge", model));
                }
                // Mask 67108831 is 2^26 − 1 with bit 5 clear, so only the sixth field, resources,
                // is replaced. Cases 2 to 5 use the same mask.
                return MobileState.copy$default(mobileState2, false, null, null, null, null, map, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            case 2:
                MobileState mobileState3 = (MobileState) obj;
                // The storePending entry is dropped and the payload is stored under storeOrder.
                Map map3 = g6.t_2.minus("storePending", mobileState3.resources);
                RemoteData model3 = new RemoteData(this.payload, false, null, false, null, 30);
                return MobileState.copy$default(mobileState3, false, null, null, null, null, g6.t_2.plus(map3, new Pair("storeOrder", model3)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            case 3:
                MobileState mobileState4 = (MobileState) obj;
                // The same pattern one step earlier: storeRecovery is dropped and the payload is
                // stored as storePending.
                Map map4 = g6.t_2.minus("storeRecovery", mobileState4.resources);
                RemoteData model4 = new RemoteData(this.payload, false, null, false, null, 30);
                return MobileState.copy$default(mobileState4, false, null, null, null, null, g6.t_2.plus(map4, new Pair("storePending", model4)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            case 4:
                MobileState mobileState5 = (MobileState) obj;
                Map map5 = mobileState5.resources;
                RemoteData model5 = new RemoteData(this.payload, false, null, false, null, 30);
                // Cases 4 and 5 add or overwrite storeOrder and storeSavedAddress respectively,
                // without removing any other entry.
                return MobileState.copy$default(mobileState5, false, null, null, null, null, g6.t_2.plus(map5, new Pair("storeOrder", model5)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            case 5:
                MobileState mobileState6 = (MobileState) obj;
                Map map6 = mobileState6.resources;
                RemoteData model6 = new RemoteData(this.payload, false, null, false, null, 30);
                return MobileState.copy$default(mobileState6, false, null, null, null, null, g6.t_2.plus(map6, new Pair("storeSavedAddress", model6)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            case 6:
                // Passes the payload as the sixth argument and leaves the other fields to the
                // mask.
                return ConversationTurn.copy$default((ConversationTurn) obj, null, null, null, null, null, this.payload, false, null, null, 14847);
            default:
                ConversationTurn conversationTurn = (ConversationTurn) obj;
                JSONObject jSONObject7 = this.payload;
                // The first argument is the result of putField on the payload, with key name and a
                // fixed string.
                return ConversationTurn.copy$default(conversationTurn, AgentScreensKt.putField("name", "\u6a21\u578b", jSONObject7), null, null, null, null, null, false, null, null, 16375);
        }
    }
}
