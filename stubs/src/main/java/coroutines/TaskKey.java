package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.Job.Key under another name. */
public final class TaskKey {
    public static final CoroutineContext.Key<Job> KEY = Job.Key;

    private TaskKey() {
    }
}
