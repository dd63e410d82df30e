package app.agent2;

import java.util.Set;

import org.json.JSONObject;

/**
 * Request description for one model call.
 */
public final class AgentModelRequest {
    public final String origin;
    public final RedactedText key;
    public final String modelId;
    public final Protocol protocol;
    public final JSONObject context;
    public final String operationId;
    public final Set tools;

    public AgentModelRequest(String origin, RedactedText key, String modelId, Protocol protocol, JSONObject context, String operationId, Set tools) {
        // Only origin, key, modelId, protocol and operationId are passed to this check. context
        // and tools are not.
        u6.j_2.f("origin", origin);
        u6.j_2.f("key", key);
        u6.j_2.f("modelId", modelId);
        u6.j_2.f("protocol", protocol);
        u6.j_2.f("operationId", operationId);
        this.origin = origin;
        this.key = key;
        this.modelId = modelId;
        this.protocol = protocol;
        this.context = context;
        this.operationId = operationId;
        this.tools = tools;
    }

    @Override
    public final String toString() {
        // Returns constant text, so the key, context and identifiers never appear in string
        // output.
        return "Agent model request (identity, credentials and context redacted)";
    }
}
