package payment.ui;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** BackHandler's back callback under a second name: a back press runs the latest onBack. */
public final class LifecycleCallback extends CancellableHolder {
    private final State onBack;

    public LifecycleCallback(boolean enabled, State onBack) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((Function0) onBack.getValue()).invoke();
    }
}
