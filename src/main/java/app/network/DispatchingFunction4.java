/*
 * Supplies the content lambda of a lazy list. k receives the item scope, the item index, the
 * composer and the change flags. It draws one ConversationTurn through
 * AgentHistoryScreen.showAgentResponse and returns Unit. Only kind 1 is handled; any other kind
 * throws when an item is drawn, not when the object is made.
 */
package app.network;

import app.agent2.AgentHistoryScreen;
import app.agent2.ConversationState;
import app.agent2.ConversationTurn;

/**
 * Lazy-list item content, merged by R8 and chosen by kind: 1 draws the chat's turn at the item's
 * index (owner is the ConversationState the list was built from, keyed by ErrorStateMapper kind 0).
 */
public final class DispatchingFunction4 implements t6.g_2 {
    public final int kind;
    public final Object owner;

    public DispatchingFunction4(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object k(Object scope, Object index, Object composer, Object changed) {
        if (kind != 1) {
            throw new IllegalStateException("DispatchingFunction4 kind " + kind);
        }
        w0.r_2 c = (w0.r_2) composer;
        int position = ((Number) index).intValue();
        int flags = ((Number) changed).intValue();
        // The index's bits (32 changed, 16 same) are computed only when the caller gave none.
        if ((flags & 48) == 0) {
            flags |= c.d(position) ? 32 : 16;
        }
        // The second argument is false only when bits 16 and 128 are set and bit 1 is clear (flags
        // & 145 == 144). When c.V returns false, c.Y is called instead of drawing.
        if (c.V(flags & 1, (flags & 145) != 144)) {
            // A position outside owner.turns throws from get.
            ConversationTurn turn = (ConversationTurn) ((ConversationState) owner).turns.get(position);
            AgentHistoryScreen.showAgentResponse(turn, c, 0);
        } else {
            c.Y();
        }
        // The Unit value, which the function type needs as its return.
        return f6.n_2.a;
    }
}
