/*
 * Function used two ways, depending on kind. Kind 0 maps an Integer index to the id of the turn at
 * that position in context.turns. Every other kind takes a MobileState and returns a copy whose
 * chat is context with a fixed message set through the third copy argument. Kinds 1, 2 and the
 * default differ only in that message. The chat is rebuilt from the captured context, not from the
 * incoming state's chat, so chat changes made after this mapper was created are replaced.
 */
package app.agent2;

public final class ErrorStateMapper implements t6.c_2 {
    public final int kind;
    public final ConversationState context;

    public ErrorStateMapper(ConversationState context, int n2) {
        this.kind = n2;
        this.context = context;
    }

    @Override
    public final Object e(Object object) {
        switch (this.kind) {
            case 0: {
                int n2 = (Integer)object;
                // object must be an Integer. An index outside 0 to size-1 makes the list throw
                // IndexOutOfBoundsException.
                return ((ConversationTurn)this.context.turns.get((int)n2)).id;
            }
            case 1: {
                MobileState mobileState = (MobileState)object;
                u6.j_2.f("it", mobileState);
                // The 251 mask and the null and false arguments leave the remaining chat fields as
                // they are in context.
                return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(this.context, null, false, "\u8bf7\u8f93\u5165\u6d88\u606f\uff0c\u5355\u6761\u6d88\u606f\u4e0d\u8d85\u8fc764 KiB", null, null, false, null, null, 251), 33554431);
            }
            case 2: {
                MobileState mobileState = (MobileState)object;
                u6.j_2.f("it", mobileState);
                return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(this.context, null, false, "\u5f53\u524d\u5bf9\u8bdd\u5df2\u8fbe\u4e0a\u4e0b\u6587\u9650\u5236\uff0c\u8bf7\u65b0\u5efa\u5bf9\u8bdd", null, null, false, null, null, 251), 33554431);
            }
            // Any kind other than 0, 1 and 2, negative ones included, gets this third message.
            default: {
                MobileState mobileState = (MobileState)object;
                u6.j_2.f("it", mobileState);
                return MobileState.copy$default(mobileState, false, null, null, null, null, null, false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, ConversationState.copy(this.context, null, false, "\u6388\u6743\u5df2\u53d8\u5316\u6216\u4e0a\u4e00\u8f6e\u7ed3\u679c\u672a\u786e\u8ba4\uff0c\u8bf7\u5148\u65b0\u5efa\u5bf9\u8bdd\uff1b\u4e0d\u4f1a\u81ea\u52a8\u91cd\u53d1\u63a8\u7406", null, null, false, null, null, 251), 33554431);
            }
        }
    }
}
