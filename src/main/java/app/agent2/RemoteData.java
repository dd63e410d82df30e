/*
 * Holds an immutable snapshot of a remote resource: its value, whether a load is running, whether
 * more pages exist, and an error message with an optional status. Callers read the value through
 * typed views. asJsonObject returns it only when it is a JSONObject, and asList converts it with
 * AgentScreensKt.toList. equals and hashCode cover all five fields, so two snapshots differing in
 * any field are unequal.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

import app.support.ComposerHelper;
import u6.Intrinsics;

public final class RemoteData {
    public final String error;
    public final Integer errorStatus;
    public final boolean hasMore;
    public final boolean loading;

    public final Object value;

    public RemoteData(Object value, boolean loading, String error, boolean hasMore, Integer errorStatus) {
        this.value = value;
        this.loading = loading;
        this.error = error;
        this.hasMore = hasMore;
        this.errorStatus = errorStatus;
    }

    // Bits of i mark the arguments that take their defaults.
    public RemoteData(Object value, boolean z, String error, boolean z2, Integer errorStatus, int i) {
        // For example, i = 5 sets bits 1 and 4, giving null for value and error while loading,
        // hasMore and errorStatus keep the passed arguments.
        this((i & 1) != 0 ? null : value, (i & 2) != 0 ? false : z, (i & 4) != 0 ? null : error, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? null : errorStatus);
    }

    // The value itself, compared by identity by the pending-record checks.
    public final Object snapshot() {
        return this.value;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final JSONObject asJsonObject() {
        Object value = this.value;
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        // Any other value, including a list or null, gives null.
        return null;
    }

    public final List asList() {
        return AgentScreensKt.toList(this.value);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteData)) {
            return false;
        }
        RemoteData other = (RemoteData) obj;
        if (!Intrinsics.b(value, other.value)) {
            return false;
        }
        if (this.loading != other.loading) {
            return false;
        }
        if (!Intrinsics.b(this.error, other.error)) {
            return false;
        }
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (!Intrinsics.b(this.errorStatus, other.errorStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object value = this.value;
        // The fields are folded in declaration order, value, loading, error, hasMore, errorStatus,
        // with multiplier 31; a null field counts as 0.
        int hashCode = ComposerHelper.j((value == null ? 0 : value.hashCode()) * 31, 31, this.loading);
        String str = this.error;
        int hashCode2 = ComposerHelper.j((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.hasMore);
        Integer num = this.errorStatus;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        Object obj = value;
        boolean z = loading;
        String str = this.error;
        boolean z2 = hasMore;
        Integer num = this.errorStatus;
        // Unlike InferenceTextValue, the value and error are printed in full.
        StringBuilder sb = new StringBuilder("RemoteData(value=");
        sb.append(obj);
        sb.append(", loading=");
        sb.append(z);
        sb.append(", error=");
        sb.append(str);
        sb.append(", hasMore=");
        sb.append(z2);
        sb.append(", errorStatus=");
        sb.append(num);
        sb.append(")");
        return sb.toString();
    }
}
