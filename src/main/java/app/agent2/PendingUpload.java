/*
 * Upload record for a remote target and key at a time in milliseconds; only pending can change,
 * and it starts true.
 */
package app.agent2;

public final class PendingUpload {
    public final RemoteTarget target;
    public final String key;
    public final long timeMillis;
    public boolean pending;

    public PendingUpload(RemoteTarget remoteTarget, String str, long j) {
        this.target = remoteTarget;
        this.key = str;
        this.timeMillis = j;
        this.pending = true;
    }
}
