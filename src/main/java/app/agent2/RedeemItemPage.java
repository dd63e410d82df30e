/*
 * Renders the confirmation page for redeeming one store item as a three-argument page callback.
 * After a header, a reloadable product section and the session status, it shows the item's details
 * when they are present. These are image, name and description, followed by a block chosen by
 * fulfillmentType: address selection for shipping, a reward note for welcome gifts, or code
 * information for redemption codes. The price and the balance from balanceState are parsed as
 * BigDecimal to decide affordability and the balance left after redeeming. Eligibility, a quote
 * token and positive stock together allow the confirm button, which also needs the channel idle
 * and no store order pending. Its action is a StoreOrderSubmitter that receives the page's shared
 * states.
 */
package app.agent2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONObject;

public final class RedeemItemPage implements t6.f_2 {
    public final MobileState channel;
    public final ApiClient account;
    public final String couponCode;
    /**
     * Long state that this page only hands to StoreOrderSubmitter.
     */
    public final w0.f1_2 scope;
    /**
     * Given to the add-address button's StateSetterAction, built with 11.
     */
    public final w0.z0_2 pendingState;
    /**
     * Passed only to StoreOrderSubmitter.
     */
    public final w0.z0_2 sourceState;
    public final JSONObject details;
    /**
     * Address list. Its value is read once per call and walked both for the address rows and for
     * checking that the selected id still exists.
     */
    public final RemoteData listState;
    public final RemoteData product;
    /**
     * Holds the chosen address id as a String, compared with StoreUi.addressId of each row. A null
     * value matches no row unless addressId also returns null.
     */
    public final w0.z0_2 selectedState;
    /**
     * Paired with each address in the row's edit action.
     */
    public final w0.z0_2 shippingState;
    /**
     * Boolean; while it is true the confirm button stays disabled, and it is also given to the
     * submitter.
     */
    public final w0.z0_2 storePendingState;
    /**
     * Its JSON object supplies the available points, and its loading flag picks the waiting texts.
     */
    public final RemoteData balanceState;
    /**
     * Passed to StoreSections.sessionStatus together with the channel and the account.
     */
    public final t6.c_2 onAction;

    /**
     * Parameter order differs from field order: the first RemoteData is product, the second
     * listState and the third balanceState. mutableLong becomes scope and the last state becomes
     * sourceState.
     */
    public RedeemItemPage(RemoteData keyGroupInfo, ApiClient apiClient, String str, MobileState agentSession, t6.c_2 function1, JSONObject jSONObject, RemoteData keyGroupInfo2, RemoteData keyGroupInfo3, w0.z0_2 mutableState, w0.z0_2 mutableState2, w0.z0_2 mutableState3, w0.z0_2 mutableState4, w0.f1_2 mutableLong, w0.z0_2 mutableState5) {
        this.product = keyGroupInfo;
        this.account = apiClient;
        this.couponCode = str;
        this.channel = agentSession;
        this.onAction = function1;
        this.details = jSONObject;
        this.listState = keyGroupInfo2;
        this.balanceState = keyGroupInfo3;
        this.selectedState = mutableState;
        this.shippingState = mutableState2;
        this.pendingState = mutableState3;
        this.storePendingState = mutableState4;
        this.scope = mutableLong;
        this.sourceState = mutableState5;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // addressData is read once, so the row loop and the eligibility loop below both walk the
        // same list within one call.
        RemoteData listState = this.listState;
        Object addressData = listState.value;
        u.u_2 pageScope = (u.u_2) obj;
        w0.r_2 composer = (w0.r_2) obj2;
        int intValue = (Integer) obj3;
        u6.j_2.f("$this$Page", pageScope);
        // Same two-bit flag check as the other callbacks: 16 after the 0x11 mask gives false,
        // anything else gives true.
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            PageText.header("\u786e\u8ba4\u5151\u6362",
                    "\u6570\u91cf\u56fa\u5b9a\u4e3a 1 \u4ef6\uff0c\u4ef7\u683c\u4e0e\u4f59\u989d\u7531\u670d\u52a1\u7aef\u6838\u9a8c",
                    composer, 54);
            ApiClient account = this.account;
            boolean accountChanged = composer.h(account);
            String couponCode = this.couponCode;
            // Bitwise | evaluates the coupon check even when the account check already reported a
            // change, unlike ||.
            boolean refetchChanged = accountChanged | composer.f(couponCode);
            Object refetch = composer.Q();
            w0.u0_2 empty = w0.n_2.a;
            if (refetchChanged || refetch == empty) {
                // The product refetch action is built from account, couponCode and 4, and is
                // rebuilt when either input changes or nothing is stored yet.
                refetch = new FetchAction(account, couponCode, 4);
                composer.o0(refetch);
            }
            StoreUi.loadSection(48, 8, this.product, "\u5546\u54c1\u8be6\u60c5", (t6.a_2) refetch, composer, false);
            MobileState channel = this.channel;
            StoreSections.sessionStatus(channel, account, onAction, composer, 0);
            JSONObject details = this.details;
            // When details is null, an empty group is emitted and nothing past the session status
            // is drawn.
            if (details == null) {
                composer.e0(2042610669);
                composer.q(false);
            } else {
                composer.e0(2042610670);
                DeployStage context = channel.environment;
                // busy disables the address edit buttons, the add-address button and the confirm
                // button.
                boolean busy = channel.busy;
                StoreSections.productImage(details, context.a(), true, null, composer, 384, 8);
                String name = StoreUi.jsonText("name", "\u5f85\u83b7\u53d6", details);
                w0.r2_2 typographyKey = s0.aa.a;
                s0.n9.b(name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.z9) composer.j(typographyKey)).g, composer, 0, 0,
                        131070);
                s0.n9.b(StoreUi.jsonText("description", "", details), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 262142);
                String fulfillmentType = details.optString("fulfillmentType");
                boolean shipping = u6.j_2.b(fulfillmentType, "shipping");
                boolean welcomeGift = u6.j_2.b(fulfillmentType, "welcome_gift");
                // Only a positive reward survives. "50" stays 50, while "0", "-5" or text for
                // which c7.o_2.F gives null all end up as null, which the welcome-gift checks
                // later treat as having no reward.
                BigDecimal rewardPoints = c7.o_2.F(StoreUi.jsonText("rewardPoints", "", details));
                if (rewardPoints == null || rewardPoints.signum() <= 0) {
                    rewardPoints = null;
                }
                // A token is kept only when the JSON value is a String that c7.i_2.a0 does not
                // reject. A number, JSON null or missing key gives null, which blocks submission
                // and shows the refresh hint.
                Object quoteValue = details.opt("quoteToken");
                String quoteToken;
                if (quoteValue instanceof String) {
                    quoteToken = (String) quoteValue;
                } else {
                    quoteToken = null;
                }
                if (quoteToken == null || c7.i_2.a0(quoteToken)) {
                    quoteToken = null;
                }
                i1.o_2 modifier = i1.o_2.a;
                w0.z0_2 selectedState = this.selectedState;
                if (shipping) {
                    composer.e0(-1269695398);
                    String shippingTerms = StoreUi.jsonText("shippingTerms", "", details);
                    // Terms that c7.i_2.a0 rejects are dropped, so no empty note is drawn.
                    if (c7.i_2.a0(shippingTerms)) {
                        shippingTerms = null;
                    }
                    if (shippingTerms == null) {
                        composer.e0(-1269652061);
                        composer.q(false);
                    } else {
                        composer.e0(-1269652060);
                        PageText.note(shippingTerms, composer, 0);
                        composer.q(false);
                    }
                    s0.n9.b("\u6536\u8d27\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((s0.z9) composer.j(typographyKey)).h, composer, 6, 0, 131070);
                    s0.n9.b("\u4ec5\u652f\u6301\u4e2d\u56fd\u5927\u9646\u5730\u533a\u5730\u5740", null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    boolean clientChanged = composer.h(account);
                    Object loadAddresses = composer.Q();
                    if (clientChanged || loadAddresses == empty) {
                        // The address reload action depends only on account, so switching accounts
                        // rebuilds it.
                        loadAddresses = new AccountRefreshAction(account, 18);
                        composer.o0(loadAddresses);
                    }
                    StoreUi.loadSection(48, 8, listState, "\u6536\u8d27\u5730\u5740", (t6.a_2) loadAddresses, composer, false);
                    composer.e0(97599310);
                    // One selectable row per address. The unchecked cast assumes
                    // StoreUi.objectList yields JSONObject items.
                    for (JSONObject address : (List<JSONObject>) StoreUi.objectList(addressData)) {
                        i1.r_2 rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                        boolean selected = u6.j_2.b((String) selectedState.getValue(), StoreUi.addressId(address));
                        p2.h_2 role = new p2.h_2(3);
                        boolean addressChanged = composer.h(address);
                        Object select = composer.Q();
                        // The selection action pairs this address with selectedState under kind 8
                        // and is rebuilt whenever the address object changes.
                        if (addressChanged || select == empty) {
                            select = new JsonValueSetter(address, selectedState, 8);
                            composer.o0(select);
                        }
                        // The row is marked selected by the same id comparison that feeds the
                        // radio button below, so both agree for each address.
                        i1.r_2 selectable = androidx.compose.foundation.selection.b_2.b(rowModifier, selected, false, role, (t6.a_2) select, 10);
                        float padding = 8;
                        i1.r_2 padded = androidx.compose.foundation.layout.a_2.n(selectable, 0.0F, padding, 1);
                        i1.i_2 centerVertically = i1.c_2.n;
                        u.f1_2 rowPolicy = u.e1_2.a(u.j_2.a, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        w0.o1_2 locals = composer.l();
                        i1.r_2 materialized = i1.a_2.c(padded, composer);
                        h2.k_2.f.getClass();
                        h2.i_2 nodeFactory = h2.j_2.b;
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        h2.h_2 setMeasurePolicy = h2.j_2.f;
                        w0.b_2.y(rowPolicy, setMeasurePolicy, composer);
                        h2.h_2 setLocals = h2.j_2.e;
                        w0.b_2.y(locals, setLocals, composer);
                        h2.h_2 setKeyHash = h2.j_2.g;
                        if (composer.S || !u6.j_2.b(composer.Q(), keyHash)) {
                            b.n_2.w(keyHash, composer, keyHash, setKeyHash);
                        }
                        h2.h_2 setModifier = h2.j_2.d;
                        w0.b_2.y(materialized, setModifier, composer);
                        boolean checked = u6.j_2.b((String) selectedState.getValue(), StoreUi.addressId(address));
                        s0.y5_2.a(checked, null, false, null, composer, 48, 60);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The text column takes the space left beside the radio button through a
                        // weight of 1.0, padded by 8.
                        i1.r_2 textModifier = androidx.compose.foundation.layout.a_2.n(new LayoutWeightElement(1.0F, true), padding,
                                0.0F, 2);
                        u.t_2 columnPolicy = u.s_2.a(u.j_2.c, i1.c_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        w0.o1_2 columnLocals = composer.l();
                        i1.r_2 columnMaterialized = i1.a_2.c(textModifier, composer);
                        composer.h0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        w0.b_2.y(columnPolicy, setMeasurePolicy, composer);
                        w0.b_2.y(columnLocals, setLocals, composer);
                        if (composer.S || !u6.j_2.b(composer.Q(), columnKeyHash)) {
                            b.n_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        w0.b_2.y(columnMaterialized, setModifier, composer);
                        // The first line joins recipient and phone with a space; a missing field
                        // shows the fallback text from jsonText instead.
                        s0.n9.b(b.n_2.o(StoreUi.jsonText("recipient", "\u5f85\u83b7\u53d6", address), " ",
                                StoreUi.jsonText("phone", "\u5f85\u83b7\u53d6", address)), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                        s0.n9.b(StoreUi.jsonText("address", "\u5f85\u83b7\u53d6", address), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(true);
                        boolean editChanged = composer.h(address);
                        Object edit = composer.Q();
                        if (editChanged || edit == empty) {
                            // The edit action pairs the address with shippingState under kind 9,
                            // while the selection action uses selectedState.
                            edit = new JsonValueSetter(address, shippingState, 9);
                            composer.o0(edit);
                        }
                        s0.o_2.s((t6.a_2) edit, null, !busy, null, null, null, StoreParts.editAddressContent, composer, 805306368, 506);
                        composer.q(true);
                    }
                    composer.q(false);
                    boolean enabled = !busy;
                    i1.r_2 buttonModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F);
                    Object addAddress = composer.Q();
                    // The add-address action has no inputs to check, so it is created only when
                    // the stored value is the empty marker and is reused after that.
                    if (addAddress == empty) {
                        addAddress = new StateSetterAction(pendingState, 11);
                        composer.o0(addAddress);
                    }
                    StoreParts.outlinedButton((t6.a_2) addAddress, buttonModifier, enabled, null, StoreParts.addAddressContent, composer, 24630, 8);
                    composer.q(false);
                } else if (welcomeGift) {
                    composer.e0(-1268633245);
                    PageText.note("\u6bcf\u4e2a\u8d26\u6237\u9650\u9886\u4e00\u6b21\uff0c\u9886\u53d6\u6210\u529f\u540e\u79ef\u5206\u76f4\u63a5\u5230\u8d26\uff0c\u65e0\u9700\u5151\u6362\u7801\u3002",
                            composer, 6);
                    // The reward is shown through toPlainString, so 50 prints as 50 rather than in
                    // exponent form; with no positive reward, null is passed instead.
                    StoreUi.infoRow("\u793c\u5305\u79ef\u5206", StoreParts.points(rewardPoints != null ? rewardPoints.toPlainString() : null), composer, 6);
                    composer.q(false);
                } else if (u6.j_2.b(fulfillmentType, "redemption_code")) {
                    composer.e0(-1268444734);
                    StoreSections.redemptionCodeInfo(details, composer, 0);
                    PageText.note("\u65e0\u9700\u90ae\u5bc4\u3002\u4e0b\u5355\u540e\u83b7\u5f97\u4f1a\u5458\u5151\u6362\u7801\uff0c\u524d\u5f80\u79ef\u5206\u9875\u624b\u52a8\u5151\u6362\u540e\u624d\u5f00\u901a\u6743\u76ca\u3002",
                            composer, 6);
                    composer.q(false);
                } else {
                    // Any other fulfillment type adds no block between the description and the
                    // price rows.
                    composer.e0(-1283256906);
                    composer.q(false);
                }
                RemoteData balanceState = this.balanceState;
                JSONObject balance = balanceState.asJsonObject();
                boolean balanceLoading = balanceState.loading;
                String available;
                if (balance != null) {
                    // A balance object without an available field gives "", and so does a missing
                    // object after the null check below. Either way the later BigDecimal parse
                    // fails and affordable becomes false.
                    available = StoreUi.jsonText("available", "", balance);
                } else {
                    available = null;
                }
                if (available == null) {
                    available = "";
                }
                String price = StoreUi.jsonText("pointsPrice", "", details);
                StoreUi.infoRow("\u6d88\u8017\u79ef\u5206", StoreParts.points(price), composer, 6);
                BigDecimal pointsSaved;
                // Discount rows appear only outside welcome gifts and only when pointsSaved parses
                // to a positive value. Because && stops at welcomeGift, pointsSaved is not parsed
                // at all for gifts.
                if (!welcomeGift && (pointsSaved = c7.o_2.F(StoreUi.jsonText("pointsSaved", "", details))) != null && pointsSaved.signum() == 1) {
                    composer.e0(-1268056738);
                    StoreUi.infoRow("\u539f\u4ef7", StoreParts.points(StoreUi.jsonText("originalPointsPrice", "", details)), composer, 6);
                    StoreUi.infoRow("\u5df2\u4f18\u60e0\u79ef\u5206", StoreParts.points(StoreUi.jsonText("pointsSaved", "\u5f85\u83b7\u53d6", details)), composer,
                            6);
                } else {
                    composer.e0(-1283256906);
                }
                composer.q(false);
                // A blank balance while it is still loading shows the fallback text instead of a
                // points value.
                StoreUi.infoRow("\u53ef\u7528\u79ef\u5206", c7.i_2.a0(available) && balanceLoading ? "\u5f85\u83b7\u53d6" : StoreParts.points(available), composer, 6);
                u6.j_2.f("price", price);
                // The balance covers a non-negative price
                boolean affordable;
                // Example: with price "30", available "100" gives true, available "20" gives
                // false, and price "-1" gives false. A blank or non-numeric value on either side
                // throws NumberFormatException, which is caught as false.
                try {
                    BigDecimal priceValue = new BigDecimal(price);
                    affordable = priceValue.signum() >= 0 && new BigDecimal(available).compareTo(priceValue) >= 0;
                } catch (NumberFormatException e) {
                    affordable = false;
                }
                if (!welcomeGift && affordable) {
                    composer.e0(97654934);
                    // This parse cannot throw, because affordable being true means both strings
                    // already parsed. For available 100 and price 30 the row shows 70.
                    StoreUi.infoRow("\u5151\u6362\u540e\u53ef\u7528\u79ef\u5206",
                            StoreParts.points(new BigDecimal(available).subtract(new BigDecimal(price)).toPlainString()), composer, 6);
                    composer.q(false);
                } else {
                    composer.e0(-1283256906);
                    composer.q(false);
                }
                // Whether the item can be redeemed for its fulfillment type
                boolean canRedeem = false;
                // Shipping needs affordability and a selected id that matches an address in the
                // current list. If the chosen address has left the list, canRedeem stays false.
                if (shipping) {
                    if (affordable) {
                        for (JSONObject address : (List<JSONObject>) StoreUi.objectList(addressData)) {
                            if (u6.j_2.b(StoreUi.addressId(address), (String) selectedState.getValue())) {
                                canRedeem = true;
                                break;
                            }
                        }
                    }
                } else if ("redemption_code".equals(fulfillmentType)) {
                    // Redemption codes need only affordability.
                    canRedeem = affordable;
                } else if (welcomeGift && u6.j_2.b(details.opt("claimed"), Boolean.FALSE) && rewardPoints != null) {
                    BigDecimal priceValue = c7.o_2.F(price);
                    canRedeem = priceValue != null && priceValue.signum() == 0;
                }
                boolean canSubmit;
                // Submitting also needs a quote token and a stock count above zero; a null count
                // or a count of 0 blocks it.
                if (canRedeem && quoteToken != null) {
                    Number stock = StoreUi.stockCount(details);
                    canSubmit = stock != null && stock.longValue() > 0L;
                } else {
                    canSubmit = false;
                }
                if (quoteToken == null) {
                    composer.e0(97673506);
                    s0.n9.b("\u672a\u53d6\u5f97\u5f53\u524d\u62a5\u4ef7\uff0c\u8bf7\u4e0b\u62c9\u5237\u65b0\u3002",
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.e0(-1283256906);
                }
                composer.q(false);
                // Only claimed equal to Boolean.TRUE shows the already-claimed text; a missing key
                // shows nothing here.
                if (welcomeGift && u6.j_2.b(details.opt("claimed"), Boolean.TRUE)) {
                    composer.e0(97675933);
                    s0.n9.b("\u6b64\u8d26\u6237\u5df2\u9886\u53d6\u793c\u5305\u3002", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.e0(-1283256906);
                }
                composer.q(false);
                // The shortage text is shown only outside welcome gifts. Loading takes priority,
                // then a balance that does not parse; otherwise the general shortage text is used.
                if (!welcomeGift && !affordable) {
                    composer.e0(-1266949635);
                    s0.n9.b(balanceLoading ? "\u6b63\u5728\u83b7\u53d6\u53ef\u7528\u79ef\u5206\u2026"
                            : c7.o_2.F(available) == null
                            ? "\u670d\u52a1\u672a\u8fd4\u56de\u53ef\u7528\u79ef\u5206\uff0c\u6682\u4e0d\u53ef\u5151\u6362\u3002"
                            : "\u53ef\u7528\u79ef\u5206\u4e0d\u8db3\u6216\u6682\u65f6\u65e0\u6cd5\u83b7\u53d6\u4ef7\u683c\u3002",
                            null, ((s0.x0_2) composer.j(s0.y0_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 262138);
                } else {
                    composer.e0(-1283256906);
                }
                composer.q(false);
                w0.z0_2 storePendingState = this.storePendingState;
                boolean submitEnabled;
                // The button is enabled only when submission is allowed, the channel is idle,
                // storePendingState is false and account.pendingTasks has no storePending entry. A
                // null in storePendingState would throw when it is unboxed.
                if (canSubmit && !busy && !(Boolean) storePendingState.getValue() && account.pendingTasks.get("storePending") == null) {
                    submitEnabled = true;
                } else {
                    submitEnabled = false;
                }
                // Full-width confirm button modifier, sized with 48 and carrying the string
                // store-confirm.
                i1.r_2 confirmModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.i(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0F), 48, 0.0F, 2), "store-confirm");
                // A change in any of these six inputs rebuilds the StoreOrderSubmitter. The four
                // state holders passed after them are not among the checks.
                boolean submitChanged = composer.h(channel) | composer.h(details) | composer.f(quoteToken) | composer.g(shipping) | composer.h(account) | composer.g(welcomeGift);
                Object submit = composer.Q();
                if (submitChanged || submit == empty) {
                    StoreOrderSubmitter submitAction = new StoreOrderSubmitter(channel, details, quoteToken, shipping, account, welcomeGift, scope, storePendingState, selectedState, sourceState);
                    composer.o0(submitAction);
                    submit = submitAction;
                }
                // The button content comes from ButtonContent2, built from the channel and the
                // welcome-gift flag.
                s0.o_2.b((t6.a_2) submit, confirmModifier, submitEnabled, null, null, null, null, null, e1.k_2.d(636029052, new ButtonContent2(channel, welcomeGift), composer), composer,
                        805306416, 504);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
