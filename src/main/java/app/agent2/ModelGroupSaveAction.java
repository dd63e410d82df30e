/*
 * Creates or updates a model group by posting a JSON body built from the form states. The body is
 * built once and cached as a string in jsonState, so a later invocation resends the same body,
 * operationId included, instead of rebuilding it. Once the body is ready, the action records the
 * session's mutation revision and sends the request, listing groups, keys and authorized as
 * refresh keys.
 */
package app.agent2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModelGroupSaveAction implements t6.a_2 {
    public final JSONObject existing;
    public final MobileState session;
    public final ApiClient viewModel;
    public final w0.z0_2 jsonState;
    public final w0.z0_2 nameState;
    public final w0.z0_2 descriptionState;
    public final w0.z0_2 membersState;
    public final w0.z0_2 operationState;
    public final w0.z0_2 versionState;

    public ModelGroupSaveAction(JSONObject existing, MobileState session, ApiClient viewModel, w0.z0_2 jsonState,
            w0.z0_2 nameState, w0.z0_2 descriptionState, w0.z0_2 membersState, w0.z0_2 operationState,
            w0.z0_2 versionState) {
        this.existing = existing;
        this.session = session;
        this.viewModel = viewModel;
        this.jsonState = jsonState;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.membersState = membersState;
        this.operationState = operationState;
        this.versionState = versionState;
    }

    @Override
    public final Object a() {
        try {
            w0.z0_2 jsonState = this.jsonState;
            String str = (String) jsonState.getValue();
            JSONObject jSONObject = this.existing;
            JSONObject jSONObject2;
            // A cached body string takes priority over the current form fields; a malformed string
            // makes the JSONObject constructor throw, and the error leaves through rethrow.
            if (str != null) {
                jSONObject2 = new JSONObject(str);
            } else {
                w0.q2_2 mutableState = this.nameState;
                w0.q2_2 mutableState2 = this.descriptionState;
                w0.q2_2 mutableState3 = this.membersState;
                // With no existing group, the body is a create request holding name, description
                // and the member ids as deploymentIds, with no version or operationId.
                if (jSONObject == null) {
                    jSONObject2 = new JSONObject().put("name", c7.i_2.o0((String) mutableState.getValue()).toString()).put("description", c7.i_2.o0((String) mutableState2.getValue()).toString()).put("deploymentIds", new JSONArray(g6.l_2.G((List) mutableState3.getValue())));
                } else {
                    String str2 = (String) mutableState.getValue();
                    String str3 = (String) mutableState2.getValue();
                    List list = (List) mutableState3.getValue();
                    Long version = ApiUtils.versionOf(jSONObject);
                    // An update needs the group's version; when it is missing, nothing is cached
                    // or sent and the action returns early.
                    if (version == null) {
                        return f6.n_2.a;
                    }
                    long longValue = version;
                    String str4 = (String) this.operationState.getValue();
                    u6.j_2.f("name", str2);
                    u6.j_2.f("description", str3);
                    u6.j_2.f("members", list);
                    u6.j_2.f("operation", str4);
                    // The update body adds the version, the current operationId and a fixed reason
                    // to the edited fields.
                    jSONObject2 = new JSONObject().put("name", c7.i_2.o0(str2).toString()).put("description", c7.i_2.o0(str3).toString()).put("deploymentIds", new JSONArray(g6.l_2.G(list))).put("version", longValue).put("operationId", str4).put("reason", "mobile group update");
                    u6.j_2.e("put(...)", jSONObject2);
                }
                jsonState.setValue(jSONObject2.toString());
            }
            // The revision is stored on every send, resends of a cached body included.
            this.versionState.setValue(this.session.mutationRevision);
            // Create posts to "/me/model-groups" and update posts to that path plus the group id;
            // the success message is chosen the same way.
            String path = jSONObject == null ? "/me/model-groups" : b.n_2.n("/me/model-groups/", ApiUtils.idOf(jSONObject));
            List refreshKeys = g6.k_2.z(new String[]{"groups", "keys", "authorized"});
            String str5 = jSONObject == null ? "分组已创建" : "分组已更新";
            ApiClient.sendRequestDefaults(this.viewModel, "POST", path, jSONObject2, refreshKeys, str5, 32);
            return f6.n_2.a;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
