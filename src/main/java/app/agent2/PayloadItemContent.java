/*
 * Replays an AgentHistoryScreen.MultiplierTable call with a stored payload and compact switch. d
 * supplies the composer from its first argument, passes changedFlags with its low bit set through
 * w0.b_2.B, and passes defaultFlags unchanged.
 */
package app.agent2;

import org.json.JSONObject;

public final class PayloadItemContent implements t6.e_2 {
    public final JSONObject payload;

    public final boolean compact;

    public final int changedFlags;

    public final int defaultFlags;

    public PayloadItemContent(JSONObject payload, boolean compact, int changedFlags, int defaultFlags) {
        this.payload = payload;
        this.compact = compact;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AgentHistoryScreen.MultiplierTable(this.payload, this.compact, (w0.r_2) obj, w0.b_2.B(this.changedFlags | 1), this.defaultFlags);
        return f6.n_2.a;
    }
}
