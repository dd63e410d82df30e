/*
 * One coroutine block class does two jobs, chosen by the type of owner. A RemoteSessionController
 * owner with a String cwd runs createSession, and a ClosableRegistry owner with a Uri runs
 * readDocument. d builds a fresh block through m and starts it with o. m copies owner and target
 * into the new block, and only the controller form takes an epoch from m's argument. o makes its
 * one suspend call once: it sets label first, so a resume returns at once instead of calling
 * again.
 */
package app.agent2;

import android.net.Uri;

/**
 * Two suspend blocks R8 merged, told apart by their owner: with the remote controller, a new
 * conversation in the directory cwd (the block runAction runs with its epoch); with the document
 * registry, the granted document at uri read and registered (loadFromUri's block on the IO
 * dispatcher, returning the SelectedDocument).
 */
public final class RemoteOpContinuation extends l6.i_2 implements t6.e_2 {
    public final Object owner;
    public final Object target;
    /** The epoch runAction hands to its block; createSession checks it is still current. */
    public long epoch;
    public int label;

    public RemoteOpContinuation(RemoteSessionController controller, String cwd, j6.c_2 completion) {
        super(2, completion);
        this.owner = controller;
        this.target = cwd;
    }

    public RemoteOpContinuation(ClosableRegistry registry, Uri uri, j6.c_2 completion) {
        super(2, completion);
        this.owner = registry;
        this.target = uri;
    }

    @Override
    public final Object d(Object value, Object completion) {
        return ((RemoteOpContinuation) m((j6.c_2) completion, value)).o(f6.n_2.a);
    }

    @Override
    public final j6.c_2 m(j6.c_2 completion, Object value) {
        if (owner instanceof RemoteSessionController) {
            RemoteOpContinuation block = new RemoteOpContinuation((RemoteSessionController) owner, (String) target, completion);
            // The value passed in is the epoch, and it must be a Number or this cast throws
            // ClassCastException.
            block.epoch = ((Number) value).longValue();
            return block;
        }
        return new RemoteOpContinuation((ClosableRegistry) owner, (Uri) target, completion);
    }

    @Override
    public final Object o(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (label != 0) {
            // Resumed after the suspend call below: its result is the block's.
            return owner instanceof RemoteSessionController ? f6.n_2.a : result;
        }
        // label is set before the call, so when the call suspends and later resumes, o takes the
        // early return above.
        label = 1;
        Object outcome;
        if (owner instanceof RemoteSessionController) {
            outcome = WorkingDirTaskKt.createSession((RemoteSessionController) owner, epoch, (String) target, this);
            if (outcome == suspended) {
                return suspended;
            }
            return f6.n_2.a;
        }
        // The registry branch returns whatever readDocument returns, the suspension marker
        // included, so the caller either suspends or gets the document directly.
        outcome = WorkingDirTaskKt.readDocument((ClosableRegistry) owner, (Uri) target, this);
        return outcome;
    }
}
