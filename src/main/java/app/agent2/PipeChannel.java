/*
 * Bundles a read and a write ParcelFileDescriptor with a bounded queue, a latch with a count of
 * two and two volatile closed flags. It only creates this shared state and leaves its use to
 * callers.
 */
package app.agent2;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CountDownLatch;

public final class PipeChannel {

    public final ParcelFileDescriptor readFd;

    public final ParcelFileDescriptor writeFd;

    public final ArrayBlockingQueue buffer;

    public final CountDownLatch latch;

    public volatile boolean inputClosed;

    public volatile boolean outputClosed;

    public PipeChannel(ParcelFileDescriptor parcelFileDescriptor, ParcelFileDescriptor parcelFileDescriptor2) {
        this.readFd = parcelFileDescriptor;
        this.writeFd = parcelFileDescriptor2;
        // put blocks once 16 elements are queued.
        this.buffer = new ArrayBlockingQueue<>(16);
        this.latch = new CountDownLatch(2);
    }
}
