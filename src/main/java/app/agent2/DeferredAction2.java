/*
 * Defers one action on a RemoteSessionController for a fixed id, chosen by mode: select the agent,
 * remove the operation, or apply an ActionHandler update to the current tab.
 */
package app.agent2;

import app.tasks.ActionHandler;
import kotlin.Unit;
import t6.Function0;
import u6.Intrinsics;

public final class DeferredAction2 implements Function0 {
    public final int mode;
    public final RemoteSessionController owner;
    public final String id;

    public DeferredAction2(RemoteSessionController remoteSessionController, String str, int i) {
        this.mode = i;
        this.owner = remoteSessionController;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.owner.selectAgent(this.id);
                return unit;
            case 1:
                this.owner.removeOperation(this.id);
                return unit;
            default:
                RemoteSessionController remoteSessionController = this.owner;
                // getClass() fails fast with a NullPointerException if owner is null, before the
                // id is used.
                remoteSessionController.getClass();
                String str = this.id;
                Intrinsics.checkNotNullParameter("id", str);
                h7.d0_2 mutableStateFlow = remoteSessionController.stateFlow;
                RemoteTarget remoteTarget = ((SessionState2) mutableStateFlow.getValue()).buildTabKey();
                // If the current state gives no tab key, nothing happens. Otherwise the update
                // runs first and the state is read again, so the chatOpen check uses the state
                // after the update.
                if (remoteTarget != null) {
                    remoteSessionController.updateState(new ActionHandler(20, remoteTarget, str));
                    if (((SessionState2) mutableStateFlow.getValue()).chatOpen) {
                        remoteSessionController.startSync();
                    }
                }
                return unit;
        }
    }
}
