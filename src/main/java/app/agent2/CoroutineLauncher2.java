/*
 * Launches a LaunchedAction on the captured scope, sharing the given state, with the action
 * variant picked by mode.
 */
package app.agent2;

import kotlinx.coroutines.CoroutineScope;
import f6.Unit;
import t6.Function0;

public final class CoroutineLauncher2 implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final w.v_2 state;

    public CoroutineLauncher2(CoroutineScope coroutineScope, w.v_2 state, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 0 launches variant 0, mode 1 launches variant 2, mode 2 launches variant 3, and any
        // other mode launches variant 4, so variant 1 is never chosen here.
        switch (this.mode) {
            case 0:
                e7.x_2.s(this.scope, null, new LaunchedAction(this.state, null, 0), 3);
                break;
            case 1:
                e7.x_2.s(this.scope, null, new LaunchedAction(this.state, null, 2), 3);
                break;
            case 2:
                e7.x_2.s(this.scope, null, new LaunchedAction(this.state, null, 3), 3);
                break;
            default:
                e7.x_2.s(this.scope, null, new LaunchedAction(this.state, null, 4), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
