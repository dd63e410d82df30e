/*
 * A zero-argument action whose int selects one of four API or coroutine tasks; the types held in
 * three untyped fields depend on that selector. The five-argument constructor accepts any
 * selector, and the other two fix selectors 1 and 2, placing their arguments where invoke casts
 * them. Any throwable, including a checked JSONException from building the body, is rethrown
 * unchanged.
 */
package app.agent2;

import java.util.Map;

import org.json.JSONObject;

import app.support.ComposeRuntime;
import kotlinx.coroutines.CoroutineScope;
import e7.x_2;
import f6.Unit;
import g6.k_2;
import h6.f_2;
import t6.Function0;
import u6.Intrinsics;
import w0.MutableIntState;
import z.ChargeKind;

public final class WorkItem implements Function0 {
    public final int $productDiffers;
    public final Object $remoteManager;
    public final Object $active;
    public final boolean $enabled;
    public final Object $session;

    public WorkItem(int i, Object remoteManager, Object active, Object session, boolean z) {
        this.$productDiffers = i;
        this.$remoteManager = remoteManager;
        this.$active = active;
        this.$enabled = z;
        this.$session = session;
    }

    @Override
    public final Object invoke() {
        try {
            switch ($productDiffers) {
                case 0: {
                    // Pause or resume the API key
                    ApiClient accountSession = (ApiClient) this.$remoteManager;
                    JSONObject active = (JSONObject) this.$active;
                    String operationId = (String) this.$session;
                    // Case 0 expects an ApiClient, a key JSON object and an operation id string;
                    // the key's id forms the path and its version goes in the body.
                    String path = ComposeRuntime.concat("/me/api-keys/", KeyActionEvent.getId(active), "/status");
                    JSONObject body = new JSONObject().put("version", KeyActionEvent.getVersion(active));
                    final boolean z = this.$enabled;
                    JSONObject payload = body.put("paused", z).put("operationId", operationId);
                    Intrinsics.e("put(...)", payload);
                    // The flag sets both the paused value sent and which of the two messages is
                    // passed along with the keys and authorized names.
                    ApiClient.performRequest(accountSession, "POST", path, payload, k_2.z(new String[]{"keys", "authorized"}),
                            z ? "密钥已暂停" : "密钥已恢复", 32);
                    break;
                }
                case 1: {
                    ApiClient accountSession = (ApiClient) this.$remoteManager;
                    ApiClient.fetchResource(accountSession, (String) this.$session, (Map) this.$active, 4);
                    // The extra accessible fetch passes null parameters and 6 rather than 4.
                    if (this.$enabled) {
                        ApiClient.fetchResource(accountSession, "accessible", null, 6);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ApiClient accountSession = (ApiClient) this.$remoteManager;
                    f_2 records = (f_2) this.$active;
                    MutableIntState counter = (MutableIntState) this.$session;
                    // When the flag is set, only the local counter advances and no request is
                    // made.
                    if (this.$enabled) {
                        counter.setIntValue(counter.getIntValue() + 1);
                    } else {
                        ApiClient.fetchResource(accountSession, "pointsRecords", records, 4);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) this.$remoteManager;
                    ChargeKind chargeKind = (ChargeKind) this.$active;
                    // The default case expects a CoroutineScope and a ChargeKind. $session can be
                    // any object and goes, with the flag, into a new SelectionStepContinuation
                    // handed to x_2.s.
                    x_2.s(scope, null, new SelectionStepContinuation(chargeKind, this.$enabled, this.$session, null, 0), 3);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public WorkItem(ApiClient remoteManager, String resource, Map params, boolean z) {
        // Puts the resource name in $session and the parameters in $active, matching the casts in
        // case 1.
        this.$productDiffers = 1;
        this.$remoteManager = remoteManager;
        this.$session = resource;
        this.$active = params;
        this.$enabled = z;
    }

    public WorkItem(boolean z, ApiClient remoteManager, f_2 records, MutableIntState counter) {
        this.$productDiffers = 2;
        this.$enabled = z;
        this.$remoteManager = remoteManager;
        this.$active = records;
        this.$session = counter;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked and the original throwable propagates; the
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
