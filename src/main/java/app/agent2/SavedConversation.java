/*
 * Holds a saved conversation's id, creation time and list of turns. The constructor passes id and
 * turns to u6.j_2.f, and toString returns fixed text so neither the content nor the id is printed.
 */
package app.agent2;

import java.util.List;

public final class SavedConversation {
    public final String id;
    public final long createdAt;
    public final List turns;

    public SavedConversation(long createdAt, String id, List turns) {
        u6.j_2.f("id", id);
        u6.j_2.f("turns", turns);
        this.id = id;
        this.createdAt = createdAt;
        this.turns = turns;
    }

    @Override
    public final String toString() {
        return "SavedConversation (content and identity redacted)";
    }
}
