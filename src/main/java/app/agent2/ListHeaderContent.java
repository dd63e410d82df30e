/*
 * Hands the transcript header everything it needs as one list item. The history start, whether
 * history is shown, the message list, the session, its state and the two request holders are all
 * captured at construction. They are passed on unchanged, so the item shows whatever values the
 * instance was built with. The header is drawn when composer.V returns true; otherwise composer.Y
 * is called.
 */
package app.agent2;

import java.util.List;

/**
 * The remote transcript's first item: how much of the conversation is shown, and the buttons that
 * ask the page for more of it (RemoteAgentKt.TranscriptHeader).
 */
public final class ListHeaderContent implements t6.f_2 {
    public final w0.e1_2 historyStart;
    public final boolean showHistory;
    public final List messages;
    public final RemoteSession session;
    public final SessionState2 state;
    public final w0.z0_2 olderRequested;
    public final w0.z0_2 historyRequested;

    public ListHeaderContent(w0.e1_2 historyStart, boolean showHistory, List messages, RemoteSession session, SessionState2 state, w0.z0_2 olderRequested, w0.z0_2 historyRequested) {
        this.historyStart = historyStart;
        this.showHistory = showHistory;
        this.messages = messages;
        this.session = session;
        this.state = state;
        this.olderRequested = olderRequested;
        this.historyRequested = historyRequested;
    }

    @Override
    public final Object c(Object itemScope, Object composerObject, Object changedObject) {
        w0.r_2 composer = (w0.r_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // TranscriptHeader gets 0 as its own changed flags rather than the item's flags.
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            RemoteAgentKt.TranscriptHeader(this.historyStart, this.showHistory, this.messages, this.session, this.state, this.olderRequested, this.historyRequested, composer, 0);
        } else {
            composer.Y();
        }
        return f6.n_2.a;
    }
}
