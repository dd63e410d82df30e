/*
 * Builds and sends the POST request that either creates an API key or updates an existing key's
 * grants, caching the JSON body as a string in bodyState the first time it is built. With no key
 * it targets /me/api-keys and adds a name, a keyId and an optional expiry. With a key it targets
 * that key's /grants path and adds the key's version and the operationId. Later invocations reuse
 * the cached body, so the same identifier and field values are sent again. Any exception is
 * rethrown unchanged through sneakyThrow.
 */
package app.agent2;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

import f6.Unit;
import org.json.JSONArray;
import org.json.JSONObject;
import t6.Function0;
import u6.Intrinsics;
import w0.MutableState;

public final class ApiKeyUpsert implements Function0 {
    public final ApiClient client;
    /**
     * Existing key being edited, or null when a new key is created; this choice picks the path,
     * the message and which fields the body gets.
     */
    public final JSONObject key;
    public final MutableState<String> nameState;
    /**
     * Sent as operationId on updates and as keyId on creation, so one instance keeps sending the
     * same identifier.
     */
    public final String operationId;
    public final boolean isTimeBound;
    public final MutableState<String> expiryDaysState;
    public final MutableState<String> choiceState;
    public final MutableState<Boolean> doneState;
    /**
     * Holds the serialized body once it is built; while it is non-null, invoke skips rebuilding
     * and reads no form state.
     */
    public final MutableState<String> bodyState;
    public final String defaultPointsLimit;
    public final MutableState<String> groupIdState;
    public final MutableState<List<String>> deploymentIdsState;
    public final MutableState<String> pointsLimitState;

    public ApiKeyUpsert(JSONObject key, String operationId, String defaultPointsLimit, ApiClient client, MutableState bodyState, MutableState groupIdState, MutableState deploymentIdsState, MutableState pointsLimitState, boolean isTimeBound, MutableState expiryDaysState, MutableState choiceState, MutableState doneState, MutableState nameState) {
        this.key = key;
        this.operationId = operationId;
        this.defaultPointsLimit = defaultPointsLimit;
        this.client = client;
        this.bodyState = bodyState;
        this.groupIdState = groupIdState;
        this.deploymentIdsState = deploymentIdsState;
        this.pointsLimitState = pointsLimitState;
        this.isTimeBound = isTimeBound;
        this.expiryDaysState = expiryDaysState;
        this.choiceState = choiceState;
        this.doneState = doneState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        try {
            MutableState<String> bodyState = this.bodyState;
            String cachedBody = bodyState.getValue();
            JSONObject key = this.key;
            JSONObject body;
            if (cachedBody != null) {
                // A body built earlier is sent again unchanged.
                body = new JSONObject(cachedBody);
            } else {
                String groupId = (String) this.groupIdState.getValue();
                Set deploymentIds = g6.l_2.f0((List) this.deploymentIdsState.getValue());
                Instant expiresAt = null;
                Long version;
                if (key != null) {
                    version = ApiUtils.getVersion(key);
                } else {
                    version = null;
                }
                String pointsLimitText = (String) this.pointsLimitState.getValue();
                Object pointsLimit = pointsLimitText;
                Intrinsics.f("groupId", groupId);
                Intrinsics.f("pointsLimit", pointsLimit);
                body = new JSONObject();
                // A non-empty group id wins, and deployment ids are sent only when the group field
                // is empty, so the body never carries both.
                if (groupId.length() > 0) {
                    body.put("groupId", groupId);
                } else {
                    body.put("deploymentIds", new JSONArray(g6.l_2.c0((Iterable) deploymentIds)));
                }
                String first = this.operationId;
                if (version != null) {
                    body.put("version", version.longValue()).put("operationId", first);
                }
                // The limit is sent only when its text differs from defaultPointsLimit, and then
                // empty text becomes JSON null. With default "500", text "" sends "pointsLimit":
                // null, text "500" omits the field, and text "800" sends "800".
                if (!pointsLimit.equals(this.defaultPointsLimit)) {
                    if (pointsLimitText.length() == 0) {
                        pointsLimit = null;
                    }
                    body.put("pointsLimit", pointsLimit == null ? JSONObject.NULL : pointsLimit);
                }
                if (key == null) {
                    Instant now = Instant.now();
                    boolean timeBound = this.isTimeBound;
                    if (timeBound) {
                        String expiryText = (String) this.expiryDaysState.getValue();
                        Intrinsics.checkNotNull(now);
                        expiresAt = ModelScreens.parseFutureInstant(expiryText, now);
                    } else {
                        String choice = (String) this.choiceState.getValue();
                        Intrinsics.checkNotNull(now);
                        Intrinsics.f("choice", choice);
                        Number days = (Long) ModelScreens.expiryOptions.get(choice);
                        if (days != null) {
                            // A missing choice or a zero or negative day count means no expiry. A
                            // positive count gives now plus that many days, cut to whole seconds,
                            // so 30 days from 10:15:30.7 gives 10:15:30 thirty days later.
                            if (days.longValue() <= 0L) {
                                days = null;
                            }
                            if (days != null) {
                                expiresAt = now.plus(days.longValue(), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS);
                            }
                        }
                    }
                    // A time-bound key whose expiry text yields no instant sets doneState and
                    // returns before anything is cached or sent, so the next invocation rebuilds
                    // the body from the form.
                    if (timeBound && expiresAt == null) {
                        this.doneState.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                    body.put("name", c7.i_2.o0((String) this.nameState.getValue()).toString()).put("keyId", first);
                    if (expiresAt != null) {
                        body.put("expiresAt", expiresAt.toString());
                    }
                }
                // Cached before sending so that a repeat invocation sends exactly this body rather
                // than one rebuilt from changed form state.
                bodyState.setValue(body.toString());
            }
            String path = key == null ? "/me/api-keys" : b.n_2.C("/me/api-keys/", ApiUtils.getId(key), "/grants");
            List list = g6.k_2.z(new String[]{"keys", "authorized"});
            String message;
            if (key != null) {
                message = "授权已更新";
            } else {
                message = "密钥已创建";
            }
            ApiClient.sendRequestDefaults(this.client, "POST", path, body, list, message, 32);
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
