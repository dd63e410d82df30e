/*
 * Makes each thread a daemon named "sampleapp-agent-dns", so threads it creates never keep the JVM
 * alive by themselves.
 */
package app.agent2;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "sampleapp-agent-dns");
        thread.setDaemon(true);
        return thread;
    }
}
