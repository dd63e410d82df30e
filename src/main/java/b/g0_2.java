/*
 * Calls one no-argument method on the bound receiver, chosen by kind, and then returns. The
 * receiver's expected type depends on the kind: ApiClient for 2 to 4, RemoteSessionController for
 * 6 and 7, SearchState otherwise.
 */
package b;

import app.agent2.ApiClient;
import app.agent2.RemoteSessionController;
import app.agent2.SearchState;

/**
 * Bound references to no-argument methods (R8 merged their classes into one); kind picks the
 * method called on the receiver: 2 logout, 3 retryRestore, 4 clearSecret, 6 resumeSession,
 * 7 stop, 8 and 9 committed.
 */
public final class g0_2 extends u6.h_2 implements t6.a_2 {
    public final int kind;

    public g0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The receiver is read from the superclass field once, then cast in each branch; it fails
        // at the cast when the receiver's type does not match the kind.
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                ((ApiClient) receiver).logout();
                break;
            case 3:
                ((ApiClient) receiver).retryRestore();
                break;
            case 4:
                ((ApiClient) receiver).clearSecret();
                break;
            case 6:
                ((RemoteSessionController) receiver).resumeSession();
                break;
            case 7:
                ((RemoteSessionController) receiver).stop();
                break;
            // Kinds 8 and 9 both land here, as does every kind without a case of its own, so all
            // of them call committed on a SearchState.
            default:
                ((SearchState) receiver).committed();
                break;
        }
        return f6.n_2.a;
    }
}
