package q7;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.concurrent.TaskQueue;

/** okhttp3.internal.concurrent.TaskQueue's execute under its minified facade: c(queue, name, block). */
public final class c_2 {
    private c_2() {
    }

    public static void c(TaskQueue queue, String name, Function0 block) {
        queue.execute(name, 0L, true, block);
    }
}
