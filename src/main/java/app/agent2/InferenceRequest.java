/*
 * Carries the inputs of one inference call in public final fields: origin, key, model id,
 * protocol, message list and operation id. toString returns a fixed string, so printing the object
 * shows none of them.
 */
package app.agent2;

import java.util.List;

public final class InferenceRequest {
    public final String origin;
    public final RedactedText key;
    public final String modelId;
    public final ProtocolType protocol;
    public final Object messages;
    public final String operationId;

    public InferenceRequest(String origin, RedactedText key, String modelId, ProtocolType protocol, List messages, String operationId) {
        this.origin = origin; this.key = key; this.modelId = modelId; this.protocol = protocol; this.messages = messages; this.operationId = operationId;
    }

    @Override public final String toString() { return "Inference request (credentials and conversation redacted)"; }
}
