package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers R8 merged into one class; kind picks one. Kind 1 (a resume effect): a
 * pause sets the flag, and the next resume clears it and runs the latest callback the state holds
 * (so the first resume, before any pause, runs nothing).
 */
public final class e_2 implements LifecycleEventObserver {
    public final int kind;
    public final u6.q_2 flag;
    public final androidx.compose.runtime.State state;

    public e_2(int kind, u6.q_2 flag, androidx.compose.runtime.State state) {
        this.kind = kind;
        this.flag = flag;
        this.state = state;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 1:
                if (event == Lifecycle.Event.ON_PAUSE) {
                    flag.a = true;
                } else if (event == Lifecycle.Event.ON_RESUME && flag.a) {
                    flag.a = false;
                    ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
                }
                return;
            default:
                throw new IllegalStateException("no lifecycle observer of kind " + kind);
        }
    }
}
