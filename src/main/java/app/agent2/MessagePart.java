/*
 * Holds one part of a message, either text or a tool call, and turns it into JSON. toJson writes
 * type and text when type equals "text"; otherwise it writes a toolCall object with id, name and
 * the copy of arguments that AgentRequests.copyJson returns.
 */
package app.agent2;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagePart {
    public boolean complete;
    public final String id;
    public final int index;
    public final String name;
    public String text = "";
    public final String type;
    public String argumentsText = "";
    public JSONObject arguments = new JSONObject();

    public MessagePart(int i, String str, String str2, String str3) {
        u6.j_2.f("type", str);
        u6.j_2.f("id", str2);
        u6.j_2.f("name", str3);
        this.index = i;
        this.type = str;
        this.id = str2;
        this.name = str3;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject put;
        // Any type other than exactly "text" is written as a toolCall, and text is then left out.
        if (u6.j_2.b(this.type, "text")) {
            put = b.n_2.u("type", "text").put("text", this.text);
        } else {
            put = b.n_2.u("type", "toolCall").put("id", this.id).put("name", this.name).put("arguments", AgentRequests.copyJson(this.arguments));
        }
        u6.j_2.e("put(...)", put);
        return put;
    }
}
