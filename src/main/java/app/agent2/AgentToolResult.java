/*
 * Holds the outcome of one finished agent tool call: the call id, the tool name, a redacted flag
 * and an optional JSON result. equals and hashCode cover all four fields, while toString returns a
 * fixed text that never includes any of them.
 */
package app.agent2;

import org.json.JSONObject;

import app.support.ComposeRuntime;
import u6.Intrinsics;

public final class AgentToolResult implements ResultMarker {
    public final String toolCallId;
    public final String name;
    public final boolean redacted;
    public final JSONObject result;

    /**
     * toolCallId and name are checked non-null, but result may be null, and hashCode maps a null
     * result to 0.
     */
    public AgentToolResult(String str, String str2, boolean z, JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter("toolCallId", str);
        Intrinsics.checkNotNullParameter("name", str2);
        this.toolCallId = str;
        this.name = str2;
        this.redacted = z;
        this.result = jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentToolResult)) {
            return false;
        }
        AgentToolResult agentToolResult = (AgentToolResult) obj;
        if (!Intrinsics.areEqual(this.toolCallId, agentToolResult.toolCallId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, agentToolResult.name)) {
            return false;
        }
        if (this.redacted != agentToolResult.redacted) {
            return false;
        }
        // JSONObject does not override equals, so this compares result by identity. Two results
        // with the same JSON content held in separate objects are therefore unequal.
        if (!Intrinsics.areEqual(this.result, agentToolResult.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.result == null ? 0 : this.result.hashCode()) + ComposeRuntime.mixBoolean(ComposeRuntime.mixString(this.toolCallId.hashCode() * 31, 31, this.name), 31, this.redacted);
    }

    @Override
    public final String toString() {
        return "Agent tool finished (result redacted)";
    }
}
