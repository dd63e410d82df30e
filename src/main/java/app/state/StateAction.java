/*
 * Packs a state update into one object whose kind picks the case, applied to a MobileState through
 * e. Kind 16 rewrites the chat only when the conditions match and returns its argument itself
 * otherwise, so it can be applied unconditionally once the save finishes. Any other kind throws
 * IllegalStateException when applied.
 */
package app.state;

import app.agent2.ConversationState;
import app.agent2.MobileState;
import app.agent2.SavedConversation;

/**
 * Updates of the app state (MobileState to MobileState) that R8 merged into one class; kind picks
 * the update. 16 follows a successful local save of a conversation (first the session that saved
 * it, second the saved conversation): if the chat shown is still that conversation, its storage
 * error is cleared.
 */
public final class StateAction implements t6.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public StateAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object argument) {
        switch (kind) {
            case 16: {
                SavedConversation saved = (SavedConversation) second;
                MobileState state = (MobileState) argument;
                ConversationState chat = state.chat;
                // The same state instance is returned in three cases: there is no chat, the
                // u6.j_2.b check on the chat's session id and the saved conversation's id fails,
                // or there is no storage error to clear. A save for another conversation therefore
                // never touches the chat now shown.
                if (chat == null || !u6.j_2.b(chat.sessionId, saved.id) || chat.storageError == null) {
                    return state;
                }
                // 191 keeps every field of the chat but its storage error (bit 64).
                ConversationState savedChat = ConversationState.copy(chat, null, false, null, null, null, false, null, null, 191);
                // 33554431 keeps every field of the state but the chat (bit 25).
                return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, 0L, false,
                        null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, savedChat, 33554431);
            }
            // Kinds not handled here fail when the update is applied, not when it is built.
            default:
                throw new IllegalStateException("no state update of kind " + kind);
        }
    }
}
