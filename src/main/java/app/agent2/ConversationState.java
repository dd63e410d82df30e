/*
 * Holds one immutable snapshot of a conversation: its turns, the saved sessions, the active
 * session id, a running flag, a history-loading flag, two error texts and the set of allowed
 * tools. Changes go through copy, which builds a new instance from selected fields. equals,
 * hashCode and toString all cover the same eight fields.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ConversationState {
    public final String sessionId;
    public final String storageError;
    public final String error;
    public final List turns;
    public final List sessions;
    public final boolean running;
    public final boolean historyLoading;
    public final Set allowedTools;

    /**
     * The bit mask picks defaults: bit 1 uses g6.q_2.a for turns, bit 8 gives a null sessionId,
     * bit 16 uses g6.q_2.a for sessions, and bit 64 gives a null storageError. running and
     * historyLoading are always false, error is always null, and allowedTools comes from
     * h5.f_2.x("account_usage"). For i = 17, turns and sessions get their defaults while sessionId
     * and storageError come from the arguments.
     */
    public ConversationState(ArrayList list, String str, List list2, String str2, int i) {
        this((i & 1) != 0 ? g6.q_2.a : list, false, null, (i & 8) != 0 ? null : str, (i & 16) != 0 ? g6.q_2.a : list2, false, (i & 64) != 0 ? null : str2, h5.f_2.x("account_usage"));
    }

    /**
     * Each set bit in i keeps the current field and each clear bit takes the argument. Bits 1, 2,
     * 4, 8, 16, 32, 64 and 128 map to turns, running, error, sessionId, sessions, historyLoading,
     * storageError and allowedTools. With i = 253 only bit 2 is clear, so only running changes.
     */
    public static ConversationState copy(ConversationState conversationState2, ArrayList list, boolean z, String str, String str2, List list2, boolean z2, String str3, Set set, int i) {
        String str4;
        List list3 = (i & 1) != 0 ? conversationState2.turns : list;
        boolean z3 = (i & 2) != 0 ? conversationState2.running : z;
        String str5 = (i & 4) != 0 ? conversationState2.error : str;
        String str6 = (i & 8) != 0 ? conversationState2.sessionId : str2;
        List list4 = (i & 16) != 0 ? conversationState2.sessions : list2;
        boolean z4 = (i & 32) != 0 ? conversationState2.historyLoading : z2;
        String str7 = (i & 64) != 0 ? conversationState2.storageError : str3;
        if ((i & 128) != 0) {
            str4 = str7;
            set = conversationState2.allowedTools;
        } else {
            str4 = str7;
        }
        u6.j_2.f("turns", list3);
        u6.j_2.f("sessions", list4);
        u6.j_2.f("allowedTools", set);
        return new ConversationState(list3, z3, str5, str6, list4, z4, str4, set);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationState)) {
            return false;
        }
        ConversationState conversationState2 = (ConversationState) obj;
        if (!u6.j_2.b(this.turns, conversationState2.turns) || this.running != conversationState2.running || !u6.j_2.b(this.error, conversationState2.error) || !u6.j_2.b(this.sessionId, conversationState2.sessionId) || !u6.j_2.b(this.sessions, conversationState2.sessions) || this.historyLoading != conversationState2.historyLoading || !u6.j_2.b(this.storageError, conversationState2.storageError) || !u6.j_2.b(this.allowedTools, conversationState2.allowedTools)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, with multiplier 31 and null
        // strings counting as 0. Any change to the field list must update equals and hashCode
        // together.
        int hashCode = b.n_2.j(this.turns.hashCode() * 31, 31, this.running);
        String str = this.error;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sessionId;
        int h2 = b.n_2.j((this.sessions.hashCode() + (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) * 31, 31, this.historyLoading);
        String str3 = this.storageError;
        int i = 0;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return this.allowedTools.hashCode() + ((h2 + i) * 31);
    }

    @Override
    public final String toString() {
        return "ConversationState(turns=" + this.turns + ", running=" + this.running + ", error=" + this.error + ", sessionId=" + this.sessionId + ", sessions=" + this.sessions + ", historyLoading=" + this.historyLoading + ", storageError=" + this.storageError + ", allowedTools=" + this.allowedTools + ')';
    }

    public ConversationState(List list, boolean z, String str, String str2, List list2, boolean z2, String str3, Set set) {
        u6.j_2.f("turns", list);
        u6.j_2.f("sessions", list2);
        this.turns = list;
        this.running = z;
        this.error = str;
        this.sessionId = str2;
        this.sessions = list2;
        this.historyLoading = z2;
        this.storageError = str3;
        this.allowedTools = set;
    }
}
