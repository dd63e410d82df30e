/*
 * An immutable record of a conversation's id, title, update time and count. Equality compares all
 * four fields, the hash mixes them in a fixed order, and toString shows no field value.
 */
package app.agent2;

import app.support.ComposeRuntime;

public final class ConversationSummary {
    public final String id;
    public final String title;
    public final long updatedAt;
    public final int count;

    public ConversationSummary(String id, String title, long updatedAt, int count) {
        // Only id goes through u6.j_2.f, with its name, before it is stored; title does not, and
        // hashCode calls id.hashCode() directly.
        u6.j_2.f("id", id);
        this.id = id;
        this.title = title;
        this.updatedAt = updatedAt;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSummary)) {
            return false;
        }
        ConversationSummary other = (ConversationSummary) obj;
        if (!u6.j_2.b(this.id, other.id)) {
            return false;
        }
        if (!u6.j_2.b(this.title, other.title)) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        // The chain starts from id's hash times 31, then folds in title and updatedAt through
        // ComposeRuntime, with 31 passed each time; count's hash is added last.
        int result = ComposeRuntime.hashWithLong(
            ComposeRuntime.hashWithString(this.id.hashCode() * 31, 31, this.title), 31, this.updatedAt);
        return Integer.hashCode(this.count) + result;
    }

    @Override
    public final String toString() {
        // The text is the same fixed string for every instance.
        return "ConversationSummary(content redacted)";
    }
}
