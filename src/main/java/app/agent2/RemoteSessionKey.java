/*
 * Value key combining a RemoteTarget with a session string. Both are passed through u6.j_2.f with
 * their names before being stored, and equals and hashCode use both fields.
 */
package app.agent2;

public final class RemoteSessionKey {
    public final String session;
    public final RemoteTarget target;

    public RemoteSessionKey(RemoteTarget tabKey, String str) {
        u6.j_2.f("target", tabKey);
        u6.j_2.f("session", str);
        this.target = tabKey;
        this.session = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteSessionKey)) {
            return false;
        }
        RemoteSessionKey remoteSessionKey = (RemoteSessionKey) obj;
        return u6.j_2.b(this.target, remoteSessionKey.target) && u6.j_2.b(this.session, remoteSessionKey.session);
    }

    @Override
    public final int hashCode() {
        // Two keys with the same session but different targets are unequal and usually hash
        // differently, since the target hash is scaled by 31.
        return this.session.hashCode() + this.target.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RemoteSessionKey(target=" + this.target + ", session=" + this.session + ")";
    }
}
