/*
 * Acts as a one-argument turn transformer that rebuilds a turn's model call list in the same
 * order, changing only the calls that match the captured call. It then copies the turn with the
 * new list. Mode 0 puts a fixed message text on each match, and any other mode passes true as the
 * flag argument of ConversationModelCall.copy$default.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maps a turn to a copy in which every model call whose callId equals call.modelName is replaced. All
 * calls stay in their order.
 */
public final class PendingRequestUpdater implements t6.c_2 {
    @Override
    public final Object e(Object obj) {
        switch (this.mode) {
            case 0:
                ConversationTurn old = (ConversationTurn) obj;
                u6.j_2.f("old", old);
                Iterable iterable = old.modelCalls;
                ArrayList arrayList = new ArrayList(g6.m_2.C(iterable));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ConversationModelCall conversationModelCall = (ConversationModelCall) it.next();
                    // The match compares modelName on both sides, so every call with the same
                    // model name is changed, not only the captured call. A null modelName on a
                    // listed call would throw NullPointerException here.
                    if (conversationModelCall.modelName.equals(this.call.modelName)) {
                        conversationModelCall = ConversationModelCall.copy$default(conversationModelCall, null, null, false, "平台请求关联尚未返回，请核对用量记录", 31);
                    }
                    arrayList.add(conversationModelCall);
                }
                // The old turn's list is left unchanged; the rebuilt list goes into the copy.
                ConversationTurn copy = ConversationTurn.copy$default(old, null, null, null, null, null, null, false, null, arrayList, 8191);
                return copy;
            default:
                ConversationTurn old2 = (ConversationTurn) obj;
                u6.j_2.f("old", old2);
                Iterable iterable2 = old2.modelCalls;
                ArrayList arrayList2 = new ArrayList(g6.m_2.C(iterable2));
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    ConversationModelCall conversationModelCall2 = (ConversationModelCall) it2.next();
                    if (conversationModelCall2.modelName.equals(this.call.modelName)) {
                        conversationModelCall2 = ConversationModelCall.copy$default(conversationModelCall2, null, null, true, null, 15);
                    }
                    arrayList2.add(conversationModelCall2);
                }
                ConversationTurn copy2 = ConversationTurn.copy$default(old2, null, null, null, null, null, null, false, null, arrayList2, 8191);
                return copy2;
        }
    }

    public PendingRequestUpdater(ConversationModelCall conversationModelCall, int i) {
        this.mode = i;
        this.call = conversationModelCall;
    }

    public final int mode;

    public final ConversationModelCall call;
}
