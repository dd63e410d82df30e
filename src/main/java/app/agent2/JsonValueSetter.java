/*
 * Zero-argument callback that writes a value derived from one captured JSONObject into a w0.z0_2
 * holder. kind chooses the form: the same object, a separate copy rebuilt from its text, its id
 * from AgentScreensKt.getId, or a compact JSON string of selected fields.
 */
package app.agent2;

import org.json.JSONObject;

public final class JsonValueSetter implements t6.a_2 {
    public final int kind;
    public final JSONObject json;
    public final w0.z0_2 holder;

    public JsonValueSetter(JSONObject object, w0.z0_2 mutableState, int n2) {
        this.kind = n2;
        this.json = object;
        this.holder = mutableState;
    }

    @Override
    public final Object a() {
        try {
            // Branches 0 to 3, 5, 9 and the default do the same thing, so only kinds 4, 6, 7, 8
            // and 10 write something other than the captured object.
            switch (this.kind) {
                case 0: {
                    // The holder gets the captured object itself, so later edits to that
                    // JSONObject show through the holder.
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 1: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 2: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 3: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 4: {
                    // Builds a string containing id, version, pointsLimit, groupId and
                    // deploymentIds. pointsLimit and groupId fall back to the empty string. When
                    // deploymentIds is missing or not an array, optJSONArray yields null, and
                    // putting null leaves the key out of the result.
                    JSONObject jSONObject = new JSONObject().put("id", (Object)AgentScreensKt.getId(this.json)).put("version", AgentScreensKt.getVersion(this.json)).put("pointsLimit", (Object)AgentScreensKt.optStringOrDefault("pointsLimit", "", this.json)).put("groupId", (Object)AgentScreensKt.optStringOrDefault("groupId", "", this.json)).put("deploymentIds", (Object)this.json.optJSONArray("deploymentIds"));
                    Object object = jSONObject.toString();
                    this.holder.setValue(object);
                    break;
                }
                case 5: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 6: {
                    // Parsing the object's own text gives a separate object, so changes to the
                    // stored copy and to json do not affect each other.
                    JSONObject object = new JSONObject(this.json.toString());
                    this.holder.setValue((Object)object);
                    break;
                }
                case 7: {
                    JSONObject object = new JSONObject(this.json.toString());
                    this.holder.setValue((Object)object);
                    break;
                }
                case 8: {
                    // Kinds 8 and 10 store only the id, not the object.
                    this.holder.setValue((Object)AgentScreensKt.getId(this.json));
                    break;
                }
                case 9: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                    break;
                }
                case 10: {
                    this.holder.setValue((Object)AgentScreensKt.getId(this.json));
                    break;
                }
                default: {
                    JSONObject object = this.json;
                    this.holder.setValue((Object)object);
                }
            }
            return f6.n_2.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
