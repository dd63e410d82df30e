package e7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Holder of kotlinx.coroutines.Job.Key under its minified name. */
public final class r_2 {
    public static final CoroutineContext.Key b = Job.Key;

    private r_2() {
    }
}
