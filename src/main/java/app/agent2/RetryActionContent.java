/*
 * Replays one screen composable with a fixed MobileState and ApiClient, chosen by mode, which is
 * the last constructor argument. Mode 0 shows the controller panel, mode 1 the points records
 * screen, modes 2 and 3 the recharge screen, and any other mode the usage list.
 */
package app.agent2;

import kotlin.Unit;
import t6.Function2;

public final class RetryActionContent implements Function2 {
    public final int mode;
    public final MobileState owner;
    public final ApiClient action;

    public RetryActionContent(MobileState mobileState, ApiClient accountSession, int i, int i2) {
        this.mode = i2;
        this.owner = mobileState;
        this.action = accountSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = 1;
        switch (this.mode) {
            case 0:
                w0.r_2 composer = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                // Each target receives owner and action in that order, plus updateChangedFlags(1)
                // as a fixed value rather than the Integer passed to invoke.
                AgentHistoryScreen.ControllerPanel(this.owner, this.action, composer, w0.b_2.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 1:
                w0.r_2 composer2 = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                PointsRecords.RecordsScreen(this.owner, this.action, composer2, w0.b_2.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            case 2:
                w0.r_2 composer3 = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                AgentScreensKt.RechargeScreen(this.owner, this.action, composer3, w0.b_2.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            // Mode 3 makes the same call as mode 2, so both show the recharge screen.
            case 3:
                w0.r_2 composer4 = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                AgentScreensKt.RechargeScreen(this.owner, this.action, composer4, w0.b_2.updateChangedFlags(1));
                unit = Unit.INSTANCE;
                break;
            default:
                w0.r_2 composer5 = (w0.r_2) obj;
                ((Integer) obj2).intValue();
                UsageScreens.showUsageList(this.owner, this.action, composer5, w0.b_2.updateChangedFlags(i));
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
