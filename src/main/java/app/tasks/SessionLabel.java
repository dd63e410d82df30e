/*
 * Composes, for kind 4, the text of the restore-draft button from the session key held in value.
 * Any other kind throws IllegalStateException.
 */
package app.tasks;

import app.agent2.RemoteSessionKey;

/**
 * Button labels of the remote session sheet that R8 merged into one class; kind picks the label.
 * 4 names a text draft left from an earlier connection to the same computer and agent: its
 * session's id shortened to 8 characters, or "新对话" for a draft of a new session.
 */
public final class SessionLabel implements t6.f_2 {
    public final int kind;
    public final Object value;

    public SessionLabel(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        w0.r_2 composer = (w0.r_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 4:
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    // value must be a RemoteSessionKey for kind 4; it is cast only after the
                    // changed-flags test has passed.
                    RemoteSessionKey key = (RemoteSessionKey) value;
                    String session = key.session;
                    // The null check comes first, so isEmpty is never called on null; a null
                    // session and an empty one both take the fixed name.
                    String name = session == null || session.isEmpty() ? "新对话" : c7.i_2.n0(8, session);
                    // The name always follows the fixed prefix and a middle dot, whichever branch
                    // chose it.
                    s0.n9.b("恢复草稿 · " + name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return f6.n_2.a;
            default:
                throw new IllegalStateException("no label of kind " + kind);
        }
    }
}
