package app.agent2;

public final class RemotePending {
    public final String operation;
    public final RemoteTarget target;
    public final String label;
    public final String type;
    public final Long expiresAt;
    public final boolean conflict;
    /** The status the host last reported for the operation ("unknown" until it reports one). */
    public final String status;

    public RemotePending(String operation, RemoteTarget target, String label, String type, Long expiresAt, String status, boolean conflict) { this.operation = operation; this.target = target; this.label = label; this.type = type; this.expiresAt = expiresAt; this.status = status; this.conflict = conflict; }

    /** The flag under the name the remote-session controller reads: an archived (hidden) entry. */
    public final boolean getHidden() { return conflict; }

    public final String getLabel() { return label; }

    public final RemoteTarget getTarget() { return target; }

    public final String getType() { return type; }

    /**
     * Returns fixed text, so string conversion never exposes label, target or any other field.
     */
    @Override
    public final String toString() { return "RemotePending(content redacted)"; }

    // Bit 0x10 drops expiresAt and bit 0x40 drops conflict; the status is always "unknown".
    public RemotePending(String operation, RemoteTarget target, String label, String type, Long expiresAt, boolean conflict, int defaults) {
        this(operation, target, label, type, (defaults & 0x10) != 0 ? null : expiresAt, "unknown", (defaults & 0x40) != 0 ? false : conflict);
    }
}
