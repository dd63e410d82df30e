/*
 * An agent event value that holds a callId and an operationId. Two events are equal only when both
 * ids match, and the hash mixes both. Both ids come straight from the constructor.
 */
package app.agent2;

public final class ModelStarted implements AgentEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelStarted)) {
            return false;
        }
        ModelStarted modelStarted = (ModelStarted) obj;
        if (!u6.j_2.b(this.callId, modelStarted.callId)) {
            return false;
        }
        if (!u6.j_2.b(this.operationId, modelStarted.operationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null here. The hash is the operationId hash plus 31 times the
        // callId hash.
        return this.operationId.hashCode() + (this.callId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ModelStarted(callId=" + this.callId + ", operationId=" + this.operationId + ')';
    }

    public ModelStarted(String callId, String operationId) {
        this.callId = callId;
        this.operationId = operationId;
    }

    public final String callId;
    public final String operationId;

}
