/*
 * Packs a state update into one object applied to a MobileState through e, with kind selecting the
 * case. Kind 14 wraps the pending JSON in a RemoteData and stores it in the resources map under
 * the tag, copying every other field. Any other kind throws IllegalStateException when applied.
 */
package app.support;

import app.agent2.MobileState;
import app.agent2.RemoteData;
import org.json.JSONObject;

/**
 * Updates of the app state (MobileState to MobileState) that R8 merged into one class; kind picks
 * the update. 14 records an operation sent but not yet confirmed: its pending entry is kept as a
 * resource under the operation's tag, until the confirming or rejecting update removes it.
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
            case 14: {
                // first is the tag and second the pending JSON; both casts fail if the update was
                // built with other types.
                String tag = (String) first;
                JSONObject pending = (JSONObject) second;
                MobileState state = (MobileState) argument;
                // In the copy below, 67108831 is 2^26 − 1 = 67108863 minus 32 (bit 5). So of the
                // 26 copy fields, only resources takes the passed value.
                RemoteData entry = new RemoteData(pending, false, null, false, null, 30);
                // 67108831 clears only bit 5: the resources map is the one field replaced.
                return MobileState.copy$default(state, false, null, null, null, null,
                        g6.t_2.J(state.resources, new f6.g_2(tag, entry)), false, null, null, null, null, 0L, false,
                        null, false, null, null, false, null, 0L, null, null, 0L, false, 0L, null, 67108831);
            }
            // Kinds not handled here fail when the update is applied, not when it is built.
            default:
                throw new IllegalStateException("no state update of kind " + kind);
        }
    }
}
