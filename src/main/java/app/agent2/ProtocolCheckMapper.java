package app.agent2;

import java.util.Map;

/**
 * The publication check's end in the state. Kind 0: the check settled (holder.b is its last
 * answer), so it is shown as it is and the page is no longer busy. Kind 1: the person stopped
 * waiting; the last answer stays shown and the wait ends without a result.
 */
public final class ProtocolCheckMapper implements t6.c_2 {
    public final int kind;
    public final c7.g_2 holder;

    public ProtocolCheckMapper(c7.g_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object e(Object obj) {
        MobileState state = (MobileState) obj;
        Map resources = state.resources;
        switch (this.kind) {
            case 0: {
                RemoteData settled = new RemoteData(this.holder.b, false, null, false, null, 28);
                return MobileState.copy(state, false, null, null, null, null, g6.t_2.J(resources, new f6.g_2("publicationCheck", settled)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108767);
            }
            case 1: {
                RemoteData stopped = new RemoteData(state.getResource("publicationCheck").value, false, "已停止等待检测结果", false, null, 24);
                return MobileState.copy(state, false, null, null, null, null, g6.t_2.J(resources, new f6.g_2("publicationCheck", stopped)), false, null, null, null, null, 0L, false, null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108767);
            }
            default:
                throw new IllegalStateException("ProtocolCheckMapper kind " + this.kind);
        }
    }
}
