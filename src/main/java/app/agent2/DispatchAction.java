/*
 * Dispatches one of nine no-argument actions on an integer variant, with five untyped Object slots
 * recast in each case. The six-argument constructor takes the variant explicitly. Four typed
 * constructors fix variants 4, 1, 5 and 2 and place their arguments in the slots that invoke reads
 * back. The cases page a remote list, save a sharing list, check for the payment app, confirm a
 * store order, retry an upload, open a file picker, update a ticket status and build formatted
 * values. A JSONException from building a request body leaves invoke unchecked through rethrow.
 */
package app.agent2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.ApiRequestContinuation;
import app.support.ComposerHelper;
import kotlinx.coroutines.CoroutineScope;
import f6.Pair;
import f6.Unit;
import t6.Function0;
import t6.Function2;
import w0.MutableState;
import w0.State;

public final class DispatchAction implements Function0 {
    public final Object action;
    public final int variant;
    public final Object owner;
    public final Object value;
    public final Object scope;
    public final Object state;

    /**
     * Slots are filled here in the order owner, scope, value, action, state. The typed
     * constructors below fill the same fields in other orders, so the reads in each case, not the
     * parameter order, define what each slot holds.
     */
    public DispatchAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.variant = i;
        this.owner = obj;
        this.scope = obj2;
        this.value = obj3;
        this.action = obj4;
        this.state = obj5;
    }

    public DispatchAction(ApiClient accountSession, SearchState searchState, AttachmentUpload attachmentUpload, CoroutineScope coroutineScope, MutableState mutableState) {
        this.variant = 4;
        this.owner = attachmentUpload;
        this.value = searchState;
        this.action = coroutineScope;
        this.state = mutableState;
        this.scope = accountSession;
    }

    public DispatchAction(ApiClient accountSession, JSONObject deployment, Long version, List emails, MutableState mutableState) {
        this.variant = 1;
        this.scope = accountSession;
        this.owner = deployment;
        this.value = version;
        this.action = emails;
        this.state = mutableState;
    }

    public DispatchAction(String str, c.l_2 launcher, SearchState searchState, MutableState mutableState, MutableState mutableState2) {
        this.variant = 5;
        this.value = str;
        this.owner = launcher;
        this.scope = searchState;
        this.state = mutableState;
        this.action = mutableState2;
    }

    public DispatchAction(Activity activity, CoroutineScope coroutineScope, MutableState mutableState, ApiClient accountSession, Function2 function2) {
        this.variant = 2;
        this.owner = activity;
        this.value = coroutineScope;
        this.state = mutableState;
        this.scope = accountSession;
        this.action = function2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    RemoteData remoteData = (RemoteData) this.owner;
                    ApiClient accountSession = (ApiClient) this.scope;
                    String str2 = (String) this.value;
                    Map params = (Map) this.action;
                    State query = (MutableState) this.state;
                    // Loads the next page only when more pages exist, nothing is loading and no
                    // error is recorded; in any other state the call does nothing, which prevents
                    // a duplicate load while one is in flight.
                    if (remoteData.hasMore && !remoteData.loading && remoteData.error == null) {
                        String text = (String) query.getValue();
                        // The current query text is added to the params as the pair "q" through
                        // g6.t_2.J, and true is passed as the third argument.
                        accountSession.loadResource(str2, g6.t_2.J(params, new Pair("q", text)), true);
                    }
                    return Unit.a;
                case 1:
                    ApiClient sharingSession = (ApiClient) this.scope;
                    JSONObject deployment = (JSONObject) this.owner;
                    Long version = (Long) this.value;
                    List emails = (List) this.action;
                    ((MutableState) this.state).setValue(Boolean.TRUE);
                    // Sends a PUT to /me/deployments/{id}/sharing with the version and email list
                    // as the body. The five-name array, a success message and 32 are passed along
                    // with it.
                    ApiClient.sendRequestDefaults(sharingSession, "PUT", ComposerHelper.C("/me/deployments/", AgentScreensKt.getId(deployment), "/sharing"), new JSONObject().put("version", version).put("emails", new JSONArray(emails)), g6.k_2.z(new String[]{"supply", "accessible", "models", "authorized", "supplyDetail"}), "共享名单已保存", 32);
                    return Unit.a;
                case 2:
                    Activity hostActivity = (Activity) this.owner;
                    CoroutineScope coroutineScope = (CoroutineScope) this.value;
                    MutableState unavailable = (MutableState) this.state;
                    ApiClient paymentSession = (ApiClient) this.scope;
                    Function2 function2 = (Function2) this.action;
                    if (hostActivity != null) {
                        boolean z10 = false;
                        try {
                            // The same installed-and-enabled check as AlipayCheckAction; a missing
                            // package leaves z10 false.
                            boolean z2 = hostActivity.getPackageManager().getApplicationInfo("com.eg.android.AlipayGphone", 0).enabled;
                            z10 = z2;
                        } catch (PackageManager.NameNotFoundException e2) {
                        }
                        if (z10) {
                            // Unlike AlipayCheckAction, this path launches an
                            // ApiRequestContinuation with 13 and changes no flag before the
                            // launch.
                            e7.x_2.s(coroutineScope, null, new ApiRequestContinuation(paymentSession, function2, null, 13), 3);
                        } else {
                            unavailable.setValue(Boolean.TRUE);
                        }
                    } else {
                        unavailable.setValue(Boolean.TRUE);
                    }
                    return Unit.a;
                case 3:
                    MobileState mobileState = (MobileState) this.owner;
                    ApiClient orderSession = (ApiClient) this.scope;
                    JSONObject order = (JSONObject) this.value;
                    JSONObject options = (JSONObject) this.action;
                    ((w0.f1_2) this.state).h(mobileState.mutationRevision);
                    // options must contain "key". Without it getString throws JSONException, which
                    // escapes through rethrow after h has already run.
                    orderSession.sendRequest("POST", "/me/store/orders", order, g6.k_2.z(new String[]{"points", "storeOrders", "storeProducts"}), "兑换订单已确认", options.getString("key"));
                    return Unit.a;
                case 4:
                    AttachmentUi.retryUpload((ApiClient) this.scope, (SearchState) this.value, (AttachmentUpload) this.owner, (CoroutineScope) this.action, (runtime.MutableState) (Object) this.state);
                    return Unit.a;
                case 5:
                    String str4 = (String) this.value;
                    c.l_2 launcher = (c.l_2) this.owner;
                    SearchState searchState = (SearchState) this.scope;
                    MutableState pendingValue = (MutableState) this.state;
                    State pickerEnabled = (MutableState) this.action;
                    // The picker opens only when nothing is pending and the picker is enabled. The
                    // pending value is set first, so a second tap finds it non-null and does
                    // nothing.
                    if ((String) pendingValue.getValue() == null && (Boolean) pickerEnabled.getValue()) {
                        pendingValue.setValue(str4);
                        try {
                            // The values of Attachments.MIME_TYPES are passed through g6.l_2.G and
                            // given to the launcher as a String array.
                            launcher.u(g6.l_2.G((Iterable) ((Map) Attachments.MIME_TYPES).values()).toArray(new String[0]));
                        } catch (ActivityNotFoundException e3) {
                            // When no activity can handle the request, the pending value is
                            // cleared so later taps work again, and a message is put in the search
                            // query.
                            pendingValue.setValue(null);
                            searchState.setQuery("无法打开文件选择器");
                        }
                    }
                    return Unit.a;
                case 6:
                    Long l2 = (Long) this.owner;
                    ApiClient accountSession2 = (ApiClient) this.scope;
                    String str5 = (String) this.value;
                    String str6 = (String) this.action;
                    String str7 = (String) this.state;
                    // A null version skips the request entirely.
                    if (l2 != null) {
                        long longValue = l2.longValue();
                        // The body holds the status, version and operation ID. The strings
                        // "ticket:"+id and "tickets" are passed alongside it; for example, id 42
                        // gives "ticket:42".
                        ApiClient.sendRequestDefaults(accountSession2, "POST", ComposerHelper.C("/me/tickets/", str5, "/status"), new JSONObject().put("status", str6).put("version", longValue).put("operationId", str7), g6.k_2.z(new String[]{"ticket:" + str5, "tickets"}), "工单状态已更新", 32);
                    }
                    return Unit.a;
                case 7:
                    s0.m1_2 formatter = (s0.m1_2) this.owner;
                    t0.w_2 converter = (t0.w_2) this.scope;
                    t0.b0_2 inputState = (t0.b0_2) this.value;
                    Locale locale = (Locale) this.action;
                    State textState = (MutableState) this.state;
                    String str;
                    // Empty input text yields "" without calling the converter. Otherwise
                    // converter.c runs with inputState.c and the locale, and formatter.a runs on
                    // its result.
                    if (((x2.w_2) textState.getValue()).a.b.length() > 0) {
                        str = formatter.a(converter.c(((x2.w_2) textState.getValue()).a.b, inputState.c, locale), locale);
                    } else {
                        str = "";
                    }
                    return w0.b_2.u(str);
                default:
                    // Any variant other than 0 to 7 builds an s0.t2_2 from the five slots, with 0
                    // as the fourth argument.
                    return new s0.t2_2((Long) this.owner, (Long) this.scope, (z6.d_2) this.value, 0, (s0.l6_2) this.action, (Locale) this.state);
            }
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    // Throws a checked exception from a method that cannot declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original exception is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
