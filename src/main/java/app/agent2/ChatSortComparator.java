package app.agent2;

import java.util.Comparator;

import org.json.JSONObject;

// Comparator chosen by sortKey: cases 0-3 order descending, the default orders ascending by created_at.
public final class ChatSortComparator implements Comparator {
    public final int sortKey;

    public ChatSortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKey) {
            case 0:
                // obj2 is passed first, reversing the argument order used by the default case.
                return c6.a_2.j(((JSONObject) obj2).optBoolean("pinned"), ((JSONObject) obj).optBoolean("pinned"));
            case 1:
                // A saved conversation keeps its last update time in createdAt (the store reads
                // it from "updatedAt"): newest first.
                return c6.a_2.j(((SavedConversation) obj2).createdAt, ((SavedConversation) obj).createdAt);
            case 2:
                return c6.a_2.j(((ConversationSummary) obj2).updatedAt, ((ConversationSummary) obj).updatedAt);
            case 3:
                // Case 3 is identical to case 1.
                return c6.a_2.j(((SavedConversation) obj2).createdAt, ((SavedConversation) obj).createdAt);
            default:
                JSONObject conversationJson = (JSONObject) obj;
                JSONObject localConversationJson = (JSONObject) obj2;
                // Ascending by created_at
                return c6.a_2.j(AgentScreensKt.stringOrDefault("created_at", "", conversationJson), AgentScreensKt.stringOrDefault("created_at", "", localConversationJson));
        }
    }
}
