/*
 * Handles a new text value by storing it and resetting the request around it. The text state gets
 * the value, the error and loading states are cleared to null, and the request id gets a fresh
 * random UUID. The mode chooses only the limit passed to n0 (4096, 2048 or 200), and any other
 * mode stores the text unchanged.
 */
package app.agent2;

import java.util.UUID;

import kotlin.Unit;
import t6.Function1;
import u6.Intrinsics;

public final class ResetStateUpdater implements Function1 {
    public final int mode;
    public final w0.z0_2 textState;
    public final w0.z0_2 errorState;
    public final w0.z0_2 loadingState;
    public final w0.z0_2 requestIdState;

    /**
     * The constructor order fixes the roles: text first, then error, loading and request id.
     * Swapping the arguments would clear the wrong states.
     */
    public ResetStateUpdater(w0.z0_2 mutableState, w0.z0_2 mutableState2, w0.z0_2 mutableState3, w0.z0_2 mutableState4, int i) {
        this.mode = i;
        this.textState = mutableState;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
        this.requestIdState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter("next", str);
                // The limit and the new text are passed to n0, and its result is stored rather
                // than the raw input.
                String truncate = c7.i_2.n0(4096, str);
                this.textState.setValue(truncate);
                this.errorState.setValue(null);
                this.loadingState.setValue(null);
                String uuid = UUID.randomUUID().toString();
                // Every call sets a new id, even when the text equals the previous value.
                this.requestIdState.setValue(uuid);
                unit = Unit.INSTANCE;
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter("next", str2);
                String truncate2 = c7.i_2.n0(2048, str2);
                this.textState.setValue(truncate2);
                this.errorState.setValue(null);
                this.loadingState.setValue(null);
                String uuid2 = UUID.randomUUID().toString();
                this.requestIdState.setValue(uuid2);
                unit = Unit.INSTANCE;
                break;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter("next", str3);
                String truncate3 = c7.i_2.n0(200, str3);
                this.textState.setValue(truncate3);
                this.errorState.setValue(null);
                this.loadingState.setValue(null);
                String uuid3 = UUID.randomUUID().toString();
                this.requestIdState.setValue(uuid3);
                unit = Unit.INSTANCE;
                break;
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter("next", str4);
                // There is no n0 call here, so text of any length is stored as given.
                this.textState.setValue(str4);
                this.errorState.setValue(null);
                this.loadingState.setValue(null);
                String uuid4 = UUID.randomUUID().toString();
                this.requestIdState.setValue(uuid4);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
