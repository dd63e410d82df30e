/*
 * Draws one row of a lazy list of points records. For each index it reads the JSON record at that
 * position and works out a flag from the attached executor and today's session. It then passes the
 * record, the flag and a cached ComposeBlock to PointsRecordItem. The ComposeBlock is built from
 * the controller and that record.
 */
package app.agent2;

import java.util.List;

import org.json.JSONObject;

public final class RecordListItem implements t6.g_2 {
    /**
     * Captured list whose positions match the lazy list indices passed to k.
     */
    public final List $items;
    public final SessionState2 $state;
    public final RemoteSession $todayStats;
    public final RemoteSessionController $actions;

    public RecordListItem(List list, SessionState2 remoteagentstate, RemoteSession remotesession, RemoteSessionController remotesessioncontroller) {
        this.$items = list;
        this.$state = remoteagentstate;
        this.$todayStats = remotesession;
        this.$actions = remotesessioncontroller;
    }

    @Override
    public final Object k(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
        int intValue = ((Number) index).intValue();
        w0.r_2 composer2 = (w0.r_2) composer;
        int intValue2 = ((Number) changed).intValue();
        int i;
        // When the caller supplies no change bits, they are derived here: 4 or 2 from the item
        // scope and 32 or 16 from the index.
        if ((intValue2 & 6) == 0) {
            i = (composer2.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer2.d(intValue) ? 32 : 16;
        }
        // Stays true unless an executor is attached and today's session uses the `alrevik` backend.
        // That session must also not be blocked and not be an `opencode` agent, with nothing
        // working or pending.
        boolean z = true;
        if (composer2.V(i & 1, (i & 147) != 146)) {
            JSONObject jsonobject = (JSONObject) this.$items.get(intValue);
            composer2.e0(777883447);
            SessionState2 state = this.$state;
            if (state.isExecutorAttached()) {
                RemoteSession todayStats = this.$todayStats;
                // A null todayStats gives a null source, which fails the "alrevik" match, so the
                // flag stays true.
                if (u6.j_2.b(todayStats != null ? todayStats.source : null, "alrevik") && !todayStats.isBlocked() && !u6.j_2.b(todayStats.agent, "opencode") && !state.working && !state.hasPendingTabUpdate()) {
                    z = false;
                }
            }
            RemoteSessionController actions = this.$actions;
            boolean changedInputs = composer2.h(actions) | composer2.h(jsonobject);
            Object cached = composer2.Q();
            // The ComposeBlock is rebuilt only when the controller or the record object changes,
            // so each row keeps a handler bound to its own record.
            if (changedInputs || cached == w0.n_2.a) {
                cached = new ComposeBlock(0, actions, jsonobject);
                composer2.o0(cached);
            }
            AgentScreensKt.PointsRecordItem(jsonobject, z, (t6.e_2) cached, composer2, 0);
            composer2.q(false);
        } else {
            composer2.Y();
        }
        return f6.n_2.a;
    }
}
