/*
 * Wraps a request id string as a ChatSink value that is compared by that string.
 */
package app.agent2;

import app.support.ComposeRuntime;

public final class RequestId2 implements ChatSink {
    public final String value;

    public RequestId2(String requestId) {
        this.value = requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only other RequestId2 instances can be equal; any other ChatSink compares unequal.
        if (!(obj instanceof RequestId2)) {
            return false;
        }
        RequestId2 other = (RequestId2) obj;
        return u6.j_2.b(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Dereferences value, so hashing an instance requires a non-null id.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeRuntime.concat("RequestId(value=", this.value, ")");
    }
}
