/*
 * Carries one callId string, checked with u6.Intrinsics.f when constructed, as a PointsMarker.
 */
package app.agent2;

public final class CallIdHolder implements PointsMarker {
    public final String callId;

    public CallIdHolder(String str) {
        u6.Intrinsics.f("callId", str);
        this.callId = str;
    }

    public final String getCallId() {
        return this.callId;
    }
}
