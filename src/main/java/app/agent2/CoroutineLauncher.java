/*
 * Callback that, when a() runs, launches a FlowResetLambda for the controller on the stored scope
 * through e7.x_2.s and returns f6.n_2.a; variant only picks the lambda's mode.
 */
package app.agent2;

public final class CoroutineLauncher implements t6.a_2 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final RemoteSessionController controller;

    public CoroutineLauncher(kotlinx.coroutines.CoroutineScope scope, RemoteSessionController controller, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object a() {
        FlowResetLambda flowResetLambda;
        switch (variant) {
            case 0:
                flowResetLambda = new FlowResetLambda(controller, null, 0);
                e7.x_2.s(scope, null, flowResetLambda, 3);
                break;
            // Any variant other than 0 uses mode 1, so variant 5 behaves like 1.
            default:
                flowResetLambda = new FlowResetLambda(controller, null, 1);
                e7.x_2.s(scope, null, flowResetLambda, 3);
                break;
        }
        return f6.n_2.a;
    }
}
