/*
 * Wraps a callback so that it runs only while the shared MobileState is not busy. Every mode
 * branch applies the same check, and a() returns f6.n_2.a whether or not the action ran.
 */
package app.agent2;

public final class GuardedAction implements t6.a_2 {

    public final int mode;
    public final MobileState guard;
    public final t6.a_2 action;

    public GuardedAction(MobileState guard, t6.a_2 action, int mode) {
        this.mode = mode;
        this.guard = guard;
        this.action = action;
    }
    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
            {
                // busy is read at call time, so a press made while busy is dropped rather than
                // queued.
                if (!guard.busy) {
                    action.a();
                }
                return f6.n_2.a;
            }
            case 1:
            {
                if (!guard.busy) {
                    action.a();
                }
                return f6.n_2.a;
            }
            default:
            {
                if (!guard.busy) {
                    action.a();
                }
                return f6.n_2.a;
            }
        }
    }
}
