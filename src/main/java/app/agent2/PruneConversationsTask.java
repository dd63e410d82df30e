/*
 * Task with two behaviours chosen by variant, and target holds whatever that behaviour needs.
 * Variant 0, from the store constructor, holds the database, walks every listed conversation, and
 * rewrites or deletes it so only turns newer than cutoff remain. Variant 1, from the callback
 * constructor, holds the callback and passes cutoff to it as a Long.
 */
package app.agent2;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PruneConversationsTask implements t6.a_2 {

    public final int variant;

    public final Object target;

    public final long cutoff;

    public PruneConversationsTask(long cutoff, t6.c_2 callback) {
        this.variant = 1;
        this.target = callback;
        this.cutoff = cutoff;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // Keeps only turns created after the cutoff; conversations left empty are deleted.
                SQLiteDatabase database = (SQLiteDatabase) this.target;
                Iterator it = ConversationHistoryStore.listConversationIds(database, null).listIterator(0);
                while (true) {
                    Iterator idIterator = it;
                    if (idIterator.hasNext()) {
                        f6.g_2 pair = (f6.g_2) idIterator.next();
                        String ownerHash = (String) pair.a;
                        String conversationId = (String) pair.b;
                        SavedConversation conversation = ConversationHistoryStore.loadConversation(database, ownerHash, conversationId);
                        List<ConversationTurn> turns = conversation.turns;
                        ArrayList kept = new ArrayList();
                        for (Object turn : turns) {
                            // Strictly greater than cutoff is kept. With cutoff 1000, turns
                            // created at 900, 1000 and 1100 leave only the 1100 turn, so the
                            // conversation is re-saved with one turn.
                            if (((ConversationTurn) turn).createdAt > this.cutoff) {
                                kept.add(turn);
                            }
                        }
                        if (kept.isEmpty()) {
                            database.delete("conversation", "owner_hash=? AND id=?", new String[]{ownerHash, conversationId});
                        } else if (kept.size() != turns.size()) {
                            ConversationHistoryStore.saveConversation(database, ownerHash, new SavedConversation(conversation.createdAt, conversationId, kept));
                        }
                    } else {
                        return f6.n_2.a;
                    }
                }
            default:
                ((t6.c_2) this.target).e(Long.valueOf(this.cutoff));
                return f6.n_2.a;
        }
    }

    public PruneConversationsTask(ConversationHistoryStore conversationHistoryStore, SQLiteDatabase database, long cutoff) {
        this.variant = 0;
        this.target = database;
        this.cutoff = cutoff;
    }
}
