/*
 * Returns a copy of a SessionState2 whose pending list drops every entry whose operation equals
 * the captured item's operation; all modes take this path.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;

import t6.Function1;
import u6.Intrinsics;

public final class ItemFilter implements Function1 {
    public final int mode;
    public final RemotePending item;

    public ItemFilter(RemotePending item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        SessionState2 session = (SessionState2) obj;
        switch (this.mode) {
            case 0:
            default:
                Intrinsics.f("it", session);
                java.lang.Iterable<RemotePending> pending = session.pending;
                ArrayList filtered = new ArrayList();
                Iterator<RemotePending> iterator = pending.iterator();
                while (iterator.hasNext()) {
                    RemotePending element = iterator.next();
                    // Every match is removed, not just the first, and the remaining entries keep
                    // their order. Pending entries with operations a, b, a and an item with
                    // operation a leave only the b entry.
                    if (!Intrinsics.areEqual(element.operation, this.item.operation)) {
                        filtered.add(element);
                    }
                }
                // Only the filtered pending list is passed in; the other fields are left to
                // copy$default.
                return SessionState2.copy$default(session, null, null, false, null, null, false, false, false, false, false, null, filtered, null, null, null, null, null, 129023);
        }
    }
}
