/*
 * Clears the draft state when a() runs, but only while controller.running is false. It resets the
 * picker through AgentHistoryScreen.resetPicker with the clock, lease and draft states, calls
 * refreshIfIdle on a non-null session, empties text and sets visible to false. While running it
 * changes nothing.
 */
package app.agent2;

public final class ResetAction implements t6.a_2 {
    public final ConversationState controller;
    public final ApiClient session;
    public final TimedFlag clock;
    public final ClosableRegistry attachmentLease;
    public final w0.z0_2 draftUris;
    public final w0.z0_2 draftSize;
    public final w0.z0_2 text;
    public final w0.z0_2 visible;

    public ResetAction(ConversationState controller, ApiClient session, TimedFlag clock, ClosableRegistry attachmentLease, w0.z0_2 draftUris, w0.z0_2 draftSize, w0.z0_2 text, w0.z0_2 visible) { this.controller = controller; this.session = session; this.clock = clock; this.attachmentLease = attachmentLease; this.draftUris = draftUris; this.draftSize = draftSize; this.text = text; this.visible = visible; }

    @Override
    public final Object a() {
        if (!controller.running) {
            AgentHistoryScreen.resetPicker(clock, attachmentLease, draftUris, draftSize);
            ApiClient session = this.session;
            if (session != null) session.refreshIfIdle();
            text.setValue("");
            visible.setValue(Boolean.FALSE);
        }
        return f6.n_2.a;
    }
}
