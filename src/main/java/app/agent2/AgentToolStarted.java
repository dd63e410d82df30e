package app.agent2;

import org.json.JSONObject;

/**
 * Event raised when a tool starts, carrying the tool call id, the tool name and arguments.
 */
public final class AgentToolStarted implements AgentEvent {
    public final JSONObject arguments;
    public final String toolName;
    public final String callId;

    public AgentToolStarted(String str, String str2, JSONObject jSONObject) {
        this.callId = str;
        this.toolName = str2;
        this.arguments = jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolStarted)) {
            return false;
        }
        AgentToolStarted agentToolStarted = (AgentToolStarted) obj;
        if (!u6.j_2.b(this.callId, agentToolStarted.callId)) {
            return false;
        }
        if (!u6.j_2.b(this.toolName, agentToolStarted.toolName)) {
            return false;
        }
        if (!u6.j_2.b(this.arguments, agentToolStarted.arguments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares. callId and arguments must be
        // non-null here.
        return this.arguments.hashCode() + b.n_2.h(this.callId.hashCode() * 31, 31, this.toolName);
    }

    @Override
    public final String toString() {
        // No field values are printed, so the arguments never reach logs through toString.
        return "Agent tool started (arguments redacted)";
    }
}
