/*
 * A no-argument reader that takes one field from $json per variant. Variants 0 to 4 wrap their
 * result with w0.b_2.u: the name, description or group id as a string, the "models" array as a
 * string list, or "deploymentIds" as a list. Variant 5 returns the opposite of the stored status,
 * and any other variant returns the version as text. Exceptions, checked ones included, are
 * rethrown unchanged.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonFieldReader implements t6.Function0 {
    public final int variant;
    /**
     * May be null. Variants 0 to 4 then yield an empty string or list, while variant 5 and the
     * default pass null on to the AgentScreensKt helpers.
     */
    public final JSONObject $json;

    public JsonFieldReader(JSONObject json, int variant) {
        this.variant = variant;
        this.$json = json;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0: {
                    JSONObject jsonObject = this.$json;
                    String name = "";
                    if (jsonObject != null) {
                        String value = AgentScreensKt.readString("name", "", jsonObject);
                        // A null from readString falls back to the empty string, the same as a
                        // missing object.
                        if (value != null) {
                            name = value;
                        }
                    }
                    return w0.b_2.u(name);
                }
                case 1: {
                    JSONObject jsonObject = this.$json;
                    String description = "";
                    if (jsonObject != null) {
                        String value = AgentScreensKt.readString("description", "", jsonObject);
                        if (value != null) {
                            description = value;
                        }
                    }
                    return w0.b_2.u(description);
                }
                case 2: {
                    JSONObject jsonObject = this.$json;
                    // The key's granted models: the "models" array's strings in order (none without it).
                    return w0.b_2.u(jsonObject != null ? stringList(jsonObject.optJSONArray("models")) : g6.EmptyList.a);
                }
                case 3: {
                    JSONObject jsonObject = this.$json;
                    String groupId = "";
                    if (jsonObject != null) {
                        String value = AgentScreensKt.readString("groupId", "", jsonObject);
                        if (value != null) {
                            groupId = value;
                        }
                    }
                    return w0.b_2.u(groupId);
                }
                case 4: {
                    JSONObject jsonObject = this.$json;
                    List list = g6.EmptyList.a;
                    if (jsonObject != null) {
                        JSONArray deploymentIds = jsonObject.optJSONArray("deploymentIds");
                        if (deploymentIds != null) {
                            // Collects each entry of deploymentIds through getString in index
                            // order. Without the array, the result is the shared empty list.
                            z6.b_2 range = h5.e_2.z(0, deploymentIds.length());
                            ArrayList ids = new ArrayList<>(g6.m_2.C(range));
                            z6.c_2 iterator = (z6.c_2) range.iterator();
                            while (iterator.c) {
                                ids.add(deploymentIds.getString(iterator.nextInt()));
                            }
                            list = ids;
                        }
                    }
                    return w0.b_2.u(list);
                }
                case 5:
                    // Flips the status: "closed" becomes "open", and anything else, including a
                    // status read with the default "待获取", becomes "closed".
                    return u6.Intrinsics.b(AgentScreensKt.readString("status", "待获取", this.$json), "closed") ? "open" : "closed";
                default: {
                    Long version = AgentScreensKt.getVersion(this.$json);
                    // A null version gives an empty string; for example, version 12 gives "12".
                    String text = version != null ? String.valueOf(version.longValue()) : null;
                    return text == null ? "" : text;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The strings of array in order; a missing array gives an empty list. */
    static List stringList(JSONArray array) {
        if (array == null) {
            return g6.EmptyList.a;
        }
        // The list is sized to the array length up front. For example, ["a","b"] gives "a" then
        // "b".
        ArrayList items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            items.add(array.optString(i));
        }
        return items;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
