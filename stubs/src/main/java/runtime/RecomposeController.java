package runtime;

import androidx.compose.runtime.Recomposer;
import kotlin.coroutines.CoroutineContext;

/** Recomposer under a second name (see w0.x1_2). */
public class RecomposeController extends w0.x1_2 {
    public RecomposeController(Recomposer real) {
        super(real);
    }

    /**
     * The context the runner runs in: the recomposer's broadcast frame clock (private to the
     * runtime, read by reflection).
     */
    public final CoroutineContext getEffectContext() {
        // Recomposer.effectCoroutineContext also holds the given context and effectJob.
        return (CoroutineContext) w0.Reflect.get(real, "broadcastFrameClock");
    }
}
