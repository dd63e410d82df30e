/*
 * A composable effect block that resets root screen state once for each new sign-in count. d
 * builds a fresh block with m and runs o. o compares authCompleted from the current MobileState
 * with lastReset. On a change it records the new count, clears modeOverride, openDetail and
 * savedStateKey, and selects the home tab; an unchanged count does nothing. It never suspends, so
 * o always returns Unit.
 */
package app.agent2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Keyed on the session's sign-in count (authCompleted): after each sign-in the root screen starts
 * over on the home tab, with no auth form asked for, no detail open and no saved state key. The
 * count it last acted on is kept in lastReset.
 */
public final class ResetEffect extends l6.i_2 implements t6.e_2 {
    public final w0.z0_2 session;
    public final w0.f1_2 lastReset;
    public final w0.z0_2 modeOverride;
    public final w0.z0_2 openDetail;
    public final w0.z0_2 selectedTab;
    public final w0.z0_2 savedStateKey;

    public ResetEffect(w0.z0_2 session, w0.f1_2 lastReset, w0.z0_2 modeOverride, w0.z0_2 openDetail,
            w0.z0_2 selectedTab, w0.z0_2 savedStateKey, j6.c_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.lastReset = lastReset;
        this.modeOverride = modeOverride;
        this.openDetail = openDetail;
        this.selectedTab = selectedTab;
        this.savedStateKey = savedStateKey;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((ResetEffect) m((j6.c_2) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        return new ResetEffect(this.session, this.lastReset, this.modeOverride, this.openDetail, this.selectedTab,
                this.savedStateKey, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.g_2.t(result);
        long completed = ((MobileState) this.session.getValue()).authCompleted;
        // A rerun with the same count leaves the screen alone, so whatever the person changed
        // after the last reset is kept.
        if (completed == this.lastReset.g()) {
            return Unit.INSTANCE;
        }
        // The count is stored before the other writes, so each count triggers the reset at most
        // once.
        this.lastReset.h(completed);
        this.modeOverride.setValue(null);
        this.openDetail.setValue(null);
        this.selectedTab.setValue(NavTab.home);
        this.savedStateKey.setValue(null);
        return Unit.INSTANCE;
    }
}
