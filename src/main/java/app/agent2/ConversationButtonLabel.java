/*
 * Builds the text inside a conversation button as a three-argument callback. Kind 0 labels a
 * resumable conversation from the String held in value. Any other kind labels a session from the
 * RemoteSession in value, with its status turned into text by ProtocolUtils.stateLabel. Both
 * labels number the entry as index + 1, so index 0 shows as 1, and both take the same flag check
 * before emitting text.
 */
package app.agent2;

public final class ConversationButtonLabel implements t6.f_2 {
    public final int kind;
    public final int index;
    public final Object value;

    /**
     * Arguments arrive as index first and kind second, which is the reverse of the order the
     * fields are assigned in.
     */
    public ConversationButtonLabel(int i, int i10, Object obj) {
        this.kind = i10;
        this.index = i;
        this.value = obj;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.value;
                u.g1_2 buttonScope = (u.g1_2) obj;
                w0.r_2 composer = (w0.r_2) obj2;
                int intValue = (Integer) obj3;
                u6.j_2.f("$this$TextButton", buttonScope);
                // The 0x11 mask tests two flag bits against 16. For intValue 16 the second
                // argument is false, and for 0 or 17 it is true; the low bit is passed on
                // separately.
                if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
                    s0.n9.b("恢复对话 " + (this.index + 1) + " · " + c7.i_2.n0(8, str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            }
            default: {
                RemoteSession remoteSession = (RemoteSession) this.value;
                u.g1_2 buttonScope2 = (u.g1_2) obj;
                w0.r_2 composer2 = (w0.r_2) obj2;
                int intValue2 = (Integer) obj3;
                u6.j_2.f("$this$TextButton", buttonScope2);
                if (composer2.V(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    int i = this.index + 1;
                    // A null session and a null status both reach stateLabel as the empty string,
                    // so the label never contains "null".
                    String status = remoteSession != null ? remoteSession.status : null;
                    s0.n9.b("对话 " + i + " · " + ProtocolUtils.stateLabel(status == null ? "" : status), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Y();
                }
                return f6.n_2.a;
            }
        }
    }
}
