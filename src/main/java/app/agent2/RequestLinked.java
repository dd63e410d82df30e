/*
 * Value event linking a call id to an optional request id, compared by both fields.
 */
package app.agent2;

public final class RequestLinked implements CallEvent {
    public final String callId;
    public final String requestId;

    public RequestLinked(String str, String str2) {
        u6.j_2.f("callId", str);
        this.callId = str;
        this.requestId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestLinked)) {
            return false;
        }
        RequestLinked requestLinked = (RequestLinked) obj;
        if (!u6.j_2.b(this.callId, requestLinked.callId)) {
            return false;
        }
        return u6.j_2.b(this.requestId, requestLinked.requestId);
    }

    public final int hashCode() {
        // A null requestId counts as 0, but a null callId would throw NullPointerException here;
        // the hash is callId.hashCode() times 31 plus the requestId hash.
        return (this.requestId == null ? 0 : this.requestId.hashCode()) + (this.callId.hashCode() * 31);
    }

    public final String toString() {
        return "RequestLinked(callId=" + this.callId + ", requestId=" + this.requestId + ")";
    }
}
