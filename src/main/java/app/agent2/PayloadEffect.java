package app.agent2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Keyed on the signed-in account (its id, edition and record): the screens' state belongs to one
 * identity. When it changed, the open detail and the model chosen for a chat are dropped and the
 * saved state key moves to the current identity; a signed-in account is then read again once
 * (refreshing stays set until the identity changes).
 */
public final class PayloadEffect extends l6.i_2 implements t6.e_2 {
    public final String payloadId;
    public final String stateKey;
    public final ApiClient controller;
    public final w0.z0_2 pendingResult;
    public final w0.z0_2 refreshing;
    public final w0.z0_2 openDetail;
    public final w0.z0_2 savedStateKey;

    public PayloadEffect(String payloadId, String stateKey, ApiClient controller, w0.z0_2 pendingResult,
            w0.z0_2 refreshing, w0.z0_2 openDetail, w0.z0_2 savedStateKey, j6.c_2 continuation) {
        super(2, continuation);
        this.payloadId = payloadId;
        this.stateKey = stateKey;
        this.controller = controller;
        this.pendingResult = pendingResult;
        this.refreshing = refreshing;
        this.openDetail = openDetail;
        this.savedStateKey = savedStateKey;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        return ((PayloadEffect) m((j6.c_2) continuation, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final j6.c_2 m(j6.c_2 continuation, Object value) {
        return new PayloadEffect(this.payloadId, this.stateKey, this.controller, this.pendingResult, this.refreshing,
                this.openDetail, this.savedStateKey, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        y7.g_2.t(result);
        Object saved = this.savedStateKey.getValue();
        if (saved != null && !saved.equals(this.stateKey)) {
            this.openDetail.setValue(null);
            this.pendingResult.setValue(null);
            this.refreshing.setValue(Boolean.FALSE);
        }
        this.savedStateKey.setValue(this.stateKey);
        if (this.payloadId != null && !Boolean.TRUE.equals(this.refreshing.getValue())) {
            this.refreshing.setValue(Boolean.TRUE);
            this.controller.refreshIfIdle();
        }
        return Unit.INSTANCE;
    }
}
