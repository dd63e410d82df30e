/*
 * A value that holds an optional title and a required content. Equality and hashing cover both
 * fields, and toString shows neither.
 */
package app.agent2;

public final class ConversationInput {
    public final String title;
    public final String content;

    public ConversationInput(String title, String content) {
        // Only content is passed to the check, so title may be null; equals and hashCode both
        // handle a null title.
        u6.Intrinsics.f("content", content);
        this.title = title;
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationInput)) {
            return false;
        }
        ConversationInput conversationInput = (ConversationInput) other;
        // Two instances with null titles and the same content are equal.
        return u6.Intrinsics.b(this.title, conversationInput.title) && u6.Intrinsics.b(this.content, conversationInput.content);
    }

    @Override
    public final int hashCode() {
        // Computed as title.hashCode() * 31 + content.hashCode(), with 0 for a null title.
        return this.content.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // Neither text field appears in the result, so a logged instance does not show its title
        // or content.
        return "Conversation input (content redacted)";
    }
}
