/*
 * Runs one no-argument callback chosen by kind, using the single captured object as a Context, an
 * AgentConfig or a RemoteAction. Any other kind throws. Every handled kind returns f6.n_2.a once
 * its work is done.
 */
package a0;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import app.agent2.AgentConfig;

/**
 * One Function0 the minifier merged from several lambdas; kind picks the body. 8 opens the input
 * method picker for the context, 12 is a snapshot observer's notification pass (run on its
 * executor), 15 runs a text classification's action.
 */
public final class a_2 implements t6.a_2 {
    /**
     * Only 8, 12 and 15 are handled by a(); any other value reaches the default branch and throws
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Context for 8, an AgentConfig for 12 and a RemoteAction for 15.
     * A mismatch fails with ClassCastException at the cast.
     */
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 8: {
                Context context = (Context) captured;
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                return f6.n_2.a;
            }
            case 12: {
                AgentConfig observer = (AgentConfig) captured;
                // Notifies the invalidated scopes, and again while more changes have come in.
                do {
                    // The flag is read and set under observedScopeMaps, so two threads cannot both
                    // start a pass. A nested call on the same thread gets through the reentrant
                    // lock but finds the flag set and skips. The first pass runs before any drain
                    // here; drainChanges afterwards decides whether another pass follows.
                    synchronized (observer.observedScopeMaps) {
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                observer.notifyInvalidatedScopes();
                            } finally {
                                // Cleared in finally, so a notification that throws does not block
                                // every later pass.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return f6.n_2.a;
            }
            case 15: {
                PendingIntent intent = ((RemoteAction) captured).getActionIntent();
                try {
                    intent.send();
                } catch (PendingIntent.CanceledException e) {
                    // A cancelled action does nothing, as when the app that offered it is gone.
                    Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e);
                }
                return f6.n_2.a;
            }
            default:
                // Fails loudly rather than running the body of another kind.
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
