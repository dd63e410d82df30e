/*
 * Pairs a call id with a CallEvent as a MobileEventHolder. Both values are passed with their names
 * to u6.Intrinsics.f before they are stored.
 */
package app.agent2;

public final class CallEventRecord implements MobileEventHolder {
    public final String callId;
    public final CallEvent event;

    public CallEventRecord(String callId, CallEvent event) {
        u6.Intrinsics.f("callId", callId);
        u6.Intrinsics.f("event", event);
        this.callId = callId;
        this.event = event;
    }

    public final String getCallId() {
        return this.callId;
    }

    public final CallEvent getEvent() {
        return this.event;
    }
}
