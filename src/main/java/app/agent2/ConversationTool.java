package app.agent2;

import org.json.JSONObject;

/**
 * Immutable record of one tool call in a conversation: name, arguments, id, status and an optional
 * JSON payload. Equality and hashCode cover all five fields. toString hides the content, so
 * logging an instance shows none of these values.
 */
public final class ConversationTool {
    public final JSONObject payload;
    public final String name, arguments, id, status;

    public ConversationTool(String toolName, String arguments, String id, String status, JSONObject payload) {
        u6.j_2.f("id", id);
        u6.j_2.f("status", status);
        this.name = toolName;
        this.arguments = arguments;
        this.id = id;
        this.status = status;
        this.payload = payload;
    }

    /**
     * The mask picks defaults: bit 4 replaces id with "", and bit 8 gives status "requested"
     * instead of "running". For example, mask 12 with id "x" yields id "" and status "requested";
     * the payload is null.
     */
    public ConversationTool(int mask, String name, String arguments, String id) {
        this(name, arguments, (mask & 4) != 0 ? "" : id, (mask & 8) != 0 ? "requested" : "running", null);
    }

    /**
     * Keeps name, arguments and id and takes the new status. The payload argument is used unless
     * mask bit 16 is set; for example, mask 16 keeps source.payload whatever payload was passed.
     */
    public static ConversationTool copy(ConversationTool source, String status, JSONObject payload, int mask) {
        String name = source.name;
        String arguments = source.arguments;
        String id = source.id;
        if ((mask & 16) != 0) {
            payload = source.payload;
        }
        u6.j_2.f("name", name);
        u6.j_2.f("arguments", arguments);
        u6.j_2.f("id", id);
        return new ConversationTool(name, arguments, id, status, payload);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConversationTool)) return false;
        ConversationTool conversationTool = (ConversationTool) other;
        return u6.j_2.b(name, conversationTool.name) && u6.j_2.b(arguments, conversationTool.arguments) && u6.j_2.b(id, conversationTool.id) && u6.j_2.b(status, conversationTool.status) && u6.j_2.b(payload, conversationTool.payload);
    }

    public final int hashCode() {
        // name and the other strings are folded in with multiplier 31; a null payload adds 0.
        int hash = b.n_2.h(b.n_2.h(b.n_2.h(name.hashCode() * 31, 31, arguments), 31, id), 31, status);
        JSONObject value = payload;
        return hash + (value == null ? 0 : value.hashCode());
    }

    public final String toString() {
        return "ConversationTool (content redacted)";
    }
}
