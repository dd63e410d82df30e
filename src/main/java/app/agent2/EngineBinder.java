package app.agent2;

import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;

import com.alrevik.maas.mobile.IsolatedEngineService;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binder endpoint for the isolated engine service, accepting three transaction codes. A descriptor
 * query returns the interface name. Code 1 starts one engine: it creates two pipes, keeps one end
 * of each in a PipeChannel run by two EngineSessionTask jobs, and returns the other ends with this
 * process's uid. Code 2 marks the active and pending channels closed and waits up to 3000 ms in
 * total for their latches, replying 1 or 0. Both codes accept only callers with the service app's
 * uid and no arguments, and both change the service's activeEngine and pendingEngines under
 * service.lock.
 */
public final class EngineBinder extends android.os.Binder {
    public final IsolatedEngineService service;

    public EngineBinder(IsolatedEngineService service) {
        super();
        this.service = service;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            u6.j_2.f("data", data);
            // This code is the value of IBinder.INTERFACE_TRANSACTION; it is answered with the
            // interface string before any caller check.
            if (code == 1598968902) {
                if (reply != null) {
                    reply.writeString("com.alrevik.maas.mobile.engine.v1");
                }
                return true;
            } else if (!g6.k_2.z(new Integer[]{1, 2}).contains(code)) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface("com.alrevik.maas.mobile.engine.v1");
                // Only a caller with the same uid as the service's application is accepted.
                if (Binder.getCallingUid() != this.service.getApplicationInfo().uid) {
                    throw new IllegalStateException("Engine caller rejected");
                }
                // Both commands take no parameters, so any data left after the interface token is
                // rejected.
                if (data.dataAvail() != 0) {
                    throw new IllegalStateException("Unexpected engine arguments");
                }
                if (reply == null) {
                    throw new IllegalStateException("Engine response required");
                }
                if (code == 2) {
                    IsolatedEngineService service = this.service;
                    boolean stopped;
                    List copy;
                    // The channels are snapshotted under the lock, each is flagged inputClosed and
                    // activeEngine is cleared, so a new start is possible afterwards.
                    // pendingEngines is not emptied here.
                    synchronized (service.lock) {
                        LinkedHashSet pending = service.pendingEngines;
                        PipeChannel active = service.activeEngine;
                        copy = g6.l_2.c0(h5.f_2.u(pending, active != null ? h5.d_2.o(active) : g6.q_2.a));
                        Iterator iterator = copy.iterator();
                        while (iterator.hasNext()) {
                            ((PipeChannel) iterator.next()).inputClosed = true;
                        }
                        service.activeEngine = null;
                    }
                    // One 3000 ms deadline covers every channel. If the first latch takes 2500 ms,
                    // the next gets at most 500 ms. A passed deadline is clamped to 0, so later
                    // latches are only polled, and the first timeout ends the loop with stopped
                    // false.
                    long deadline = SystemClock.elapsedRealtime() + 3000;
                    try {
                        stopped = true;
                        Iterator iterator = copy.iterator();
                        while (iterator.hasNext()) {
                            PipeChannel channel = (PipeChannel) iterator.next();
                            long remaining = deadline - SystemClock.elapsedRealtime();
                            if (remaining < 0) {
                                remaining = 0;
                            }
                            if (!channel.latch.await(remaining, TimeUnit.MILLISECONDS)) {
                                stopped = false;
                                break;
                            }
                        }
                    } catch (InterruptedException e) {
                        // The interrupt flag is restored, and an interrupted wait counts as not
                        // stopped.
                        Thread.currentThread().interrupt();
                        stopped = false;
                    }
                    reply.writeNoException();
                    reply.writeInt(stopped ? 1 : 0);
                    return true;
                }
                // The start path holds the lock for the whole setup, so a closed service or a
                // running engine is refused and only one activeEngine exists at a time.
                IsolatedEngineService service = this.service;
                synchronized (service.lock) {
                    if (service.destroyed) {
                        throw new IllegalStateException("Engine service is closed");
                    } else if (service.activeEngine != null) {
                        throw new IllegalStateException("Engine already running");
                    } else {
                        ParcelFileDescriptor[] firstPipe = ParcelFileDescriptor.createPipe();
                        ParcelFileDescriptor[] secondPipe;
                        // If the second pipe cannot be created, both ends of the first are closed
                        // before the exception is rethrown, so no descriptors leak.
                        try {
                            secondPipe = ParcelFileDescriptor.createPipe();
                        } catch (Exception e) {
                            u6.j_2.c(firstPipe);
                            for (ParcelFileDescriptor fd : firstPipe) {
                                try {
                                    fd.close();
                                } catch (Exception ignored) {
                                }
                            }
                            throw e;
                        }

                        ParcelFileDescriptor firstRead = firstPipe[0];
                        u6.j_2.e("get(...)", firstRead);
                        ParcelFileDescriptor secondWrite = secondPipe[1];
                        u6.j_2.e("get(...)", secondWrite);
                        // The channel keeps the read end of the first pipe and the write end of
                        // the second. The caller receives the first pipe's write end and the
                        // second pipe's read end.
                        PipeChannel channel = new PipeChannel(firstRead, secondWrite);
                        service.activeEngine = channel;
                        service.pendingEngines.add(channel);
                        // Two tasks, with modes 0 and 1, are queued on the service executor for
                        // the same channel.
                        service.executor.execute(new EngineSessionTask(service, channel, 0));
                        service.executor.execute(new EngineSessionTask(service, channel, 1));
                        // If writing the reply fails, the channel is flagged closed, and
                        // activeEngine is cleared only if it still points at this channel. The
                        // channel stays in pendingEngines.
                        try {
                            reply.writeNoException();
                            reply.writeInt(android.os.Process.myUid());
                            reply.writeTypedObject(firstPipe[1], 1);
                            reply.writeTypedObject(secondPipe[0], 1);
                        } catch (Exception e) {
                            channel.inputClosed = true;
                            if (service.activeEngine == channel) {
                                service.activeEngine = null;
                            }
                            throw e;
                        } finally {
                            // Whether or not the reply was written, this process's copies of the
                            // two ends given to the caller are closed, so only the caller holds
                            // them afterwards.
                            ParcelFileDescriptor firstWriteAttached = firstPipe[1];
                            u6.j_2.e("get(...)", firstWriteAttached);
                            try {
                                firstWriteAttached.close();
                            } catch (Exception ignored) {
                            }
                            ParcelFileDescriptor secondReadAttached = secondPipe[0];
                            u6.j_2.e("get(...)", secondReadAttached);
                            try {
                                secondReadAttached.close();
                            } catch (Exception ignored) {
                            }
                        }
                        return true;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onTransact unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from createPipe) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T has no runtime check, so nothing is wrapped or converted. The
        // RuntimeException return type is never produced and only lets the caller write throw.
        throw (T) thrown;
    }
}
