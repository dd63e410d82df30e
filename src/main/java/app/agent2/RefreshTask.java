package app.agent2;

/**
 * Small functions merged by the minifier, by kind: 2 an option's label (the option itself), 12
 * the state with the local conversation list loading, 27 an entered line without its spaces.
 */
public final class RefreshTask implements t6.c_2 {
    public final int kind;

    public RefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        switch (this.kind) {
            case 2:
                return String.valueOf(value);
            case 12: {
                MobileState state = (MobileState) value;
                // 223 keeps every conversation field but historyLoading; 33554431 every state
                // field but the conversation.
                ConversationState chat = ConversationState.copy(state.chat, null, false, null, null, null, true,
                        null, null, 223);
                return MobileState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null,
                        0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, chat, 33554431);
            }
            case 27:
                return ((String) value).trim();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
