package runtime;

import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.CoroutineContext;

/** MonotonicFrameClockKt under a second name. */
public final class FrameClocks {
    private FrameClocks() {
    }

    /** context.monotonicFrameClock */
    public static w0.v0_2 frameClockOf(CoroutineContext context) {
        return new w0.v0_2(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }
}
