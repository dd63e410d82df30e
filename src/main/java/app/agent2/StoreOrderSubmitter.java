/*
 * Creates a store order by POSTing the product id and version, a quote token and, when hasAddress
 * is set, the chosen address id to /me/store/orders. It first passes the session's
 * mutationRevision to userPoints and sets successFlag. It then picks the result message from
 * isGift and forwards messageState's text with the request.
 */
package app.agent2;

import f6.Unit;
import org.json.JSONObject;
import t6.Function0;
import u6.Intrinsics;
import w0.MutableState;

public final class StoreOrderSubmitter implements Function0 {
    public final MutableState<String> messageState;
    public final ApiClient client;
    public final JSONObject product;
    public final MutableState<String> addressIdState;
    public final MobileState session;
    public final w0.f1_2 userPoints;
    public final boolean hasAddress;
    public final String quoteToken;
    public final boolean isGift;
    public final MutableState<Boolean> successFlag;

    public StoreOrderSubmitter(MobileState session, JSONObject product, String quoteToken, boolean hasAddress, ApiClient client, boolean isGift, w0.f1_2 userPoints, MutableState successFlag, MutableState addressIdState, MutableState messageState) {
        this.session = session;
        this.product = product;
        this.quoteToken = quoteToken;
        this.hasAddress = hasAddress;
        this.client = client;
        this.isGift = isGift;
        this.userPoints = userPoints;
        this.successFlag = successFlag;
        this.addressIdState = addressIdState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        try {
            this.userPoints.h(this.session.mutationRevision);
            // Both updates happen before the body is built, so they take effect even when building
            // it throws.
            this.successFlag.setValue(Boolean.TRUE);
            JSONObject product = this.product;
            // Unlike the other submitters, nothing is cached here: each invocation rebuilds the
            // body from product, so a changed product version is picked up.
            JSONObject body = new JSONObject().put("productId", ApiUtils.getId(product)).put("productVersion", ApiUtils.getVersion(product)).put("quoteToken", this.quoteToken);
            if (this.hasAddress) {
                // The address id is read only when hasAddress is true, and at the moment of
                // submission.
                body.put("addressId", (String) this.addressIdState.getValue());
            }
            Intrinsics.checkNotNull(body);
            this.client.sendRequest("POST", "/me/store/orders", body, g6.k_2.z(new String[]{"points", "storeOrders", "storeProducts"}), this.isGift ? "礼包领取已确认" : "兑换订单已创建", (String) this.messageState.getValue());
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
