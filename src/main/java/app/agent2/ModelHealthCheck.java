/*
 * Records a model health result as a status, a source and a timestamp, with value equality,
 * hashing and a readable toString over the three fields.
 */
package app.agent2;

import app.support.ComposeRuntime;
import java.time.Instant;
import u6.j_2;

public final class ModelHealthCheck {

    public final String status;

    public final Instant at;

    public final String source;

    /**
     * The argument order differs from the field order: the second string is the source, and the
     * Instant comes last.
     */
    public ModelHealthCheck(String str, String str2, Instant instant) {
        this.status = str;
        this.at = instant;
        this.source = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelHealthCheck)) {
            return false;
        }
        ModelHealthCheck that = (ModelHealthCheck) other;
        if (!j_2.b(this.status, that.status)) {
            return false;
        }
        if (!j_2.b(this.at, that.at)) {
            return false;
        }
        return j_2.b(this.source, that.source);
    }

    /**
     * Combines the fields as (status*31 + at)*31 + source; each field's hashCode is called
     * directly, so all three fields must be non-null.
     */
    public final int hashCode() {
        return this.source.hashCode() + ((this.at.hashCode() + (this.status.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelHealthCheck(status=");
        sb.append(this.status);
        sb.append(", at=");
        sb.append(this.at);
        sb.append(", source=");
        return ComposeRuntime.appendAndBuild(sb, this.source, ")");
    }
}
