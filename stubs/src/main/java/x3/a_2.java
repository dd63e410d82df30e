package x3;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** The emoji loader's thread factory (ConcurrencyHelpers) under its minified name: named threads at background priority. */
public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
