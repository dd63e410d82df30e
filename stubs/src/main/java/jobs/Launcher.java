package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' launch$default under another name. */
public final class Launcher {
    private Launcher() {
    }

    public static e7.m1_2 launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return coroutines.CoroutineBuilders.launch(scope, context, block, mask);
    }
}
