/*
 * Wraps a JSON payload from a provider as an agent event whose text form never shows the payload.
 */
package app.agent2;

import org.json.JSONObject;

public final class AgentProviderEvent implements AgentEvent {
    public final JSONObject payload;

    public AgentProviderEvent(JSONObject jSONObject) {
        u6.j_2.f("value", jSONObject);
        this.payload = jSONObject;
    }

    public final JSONObject getPayload() {
        return this.payload;
    }

    @Override
    public final String toString() {
        // Returns fixed text, so printing the event never exposes the payload content.
        return "Agent provider event (content redacted)";
    }
}
