/*
 * Runs a request against an engine connection and reads the engine's output pipe, with the flags
 * below shared by every call. submit runs the request block on the IO dispatcher; when it is
 * cancelled or fails unexpectedly, a cleanup step runs under NonCancellable before the error is
 * rethrown. readLoop polls the binding's read pipe in 100 ms slices and feeds the bytes into a
 * ChunkSink bound to the given FrameHandler. cancel sets the cancelled flag, closes and empties
 * the channel held in job with the recorded failure, then runs a final step on the binding.
 */
package app.agent2

import android.os.ParcelFileDescriptor
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.system.StructPollfd
import app.chat.ChatTask
import app.chat.FrameHandler
import app.flow.SuspendBlock
import app.network.RequestHandler
import app.stream.ChunkSink
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AgentRunner(val binding: EngineConnection) {
    val active = AtomicBoolean()
    /**
     * Set only by cancel; readLoop checks it on every pass, and once it is true an end of output
     * counts as a normal stop.
     */
    val cancelled = AtomicBoolean()
    /**
     * The first failure recorded for this run; readLoop throws it on its next pass, and cancel
     * closes the channel with it.
     */
    val failure = AtomicReference<ApiException?>()
    val signal = Mutex()
    /**
     * cancel acts on this channel only when one is held here.
     */
    val job = AtomicReference<Channel<*>?>()

    // The same state under the names a frame reader (androidx.lifecycle.e0_2's drain block) uses:
    // the channel the frames are drained into, the cancelled flag and the recorded failure.
    @Suppress("UNCHECKED_CAST")
    val activeChannel: AtomicReference<Any?>
        get() = job as AtomicReference<Any?>
    val closed: AtomicBoolean
        get() = cancelled
    val closeCause: AtomicReference<ApiException?>
        get() = failure

    /** The engine's frames into [channel] until its output ends (the drain's producer). */
    suspend fun produce(channel: channels.Pipe) = readLoop { frame -> channel.channel.send(frame) }

    val streamFlow =
        RequestHandler(
            ChatTask(
                this,
                null,
                3,
            ),
        )

    suspend fun submit(request: JSONObject) {
        try {
            withContext(Dispatchers.IO, SuspendBlock(request, this, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: CancellationException) {
            // NonCancellable lets this step finish even though the coroutine is already cancelled;
            // the same CancellationException is then rethrown.
            withContext(NonCancellable, SuspendStepLambda(this, null, 4) as suspend CoroutineScope.() -> Any?)
            throw e
        } catch (e: Exception) {
            // Only a non-fatal ApiException raised while the coroutine is still active is rethrown
            // unchanged; other exceptions, fatal ones, or any raised after cancellation are
            // replaced by the recorded failure or a new unexpected error.
            if (e !is ApiException || e.fatal || !currentCoroutineContext().isActive) {
                val unexpected = failure.get() ?: ApiUtils.unexpectedError()
                // compareAndSet stores the error only when no failure is recorded yet; the loop
                // also ends once another writer's value is present.
                while (!failure.compareAndSet(null, unexpected) && failure.get() == null) Unit
                withContext(NonCancellable, SuspendStepLambda(this, null, 5) as suspend CoroutineScope.() -> Any?)
                // If the coroutine was cancelled meanwhile, this throws CancellationException
                // instead of the error.
                currentCoroutineContext().ensureActive()
                throw unexpected
            } else throw e
        }
    }

    suspend fun cancel(): Any? {
        cancelled.set(true)
        val current = job.get()
        if (current != null) {
            // A null failure closes the channel normally; otherwise receivers see that cause.
            current.close(failure.get())
            // Drain the channel until it reports closed.
            while (!current.tryReceive().isClosed) Unit
        }
        // Runs under NonCancellable so this step completes even when the caller is being
        // cancelled.
        return withContext(NonCancellable, SessionState(binding, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        @JvmStatic
        suspend fun AgentRunner.readLoop(scope: FrameHandler) {
            // With no read pipe, the loop fails before any read.
            val descriptor = binding.readPipe ?: throw ApiUtils.unexpectedError()
            val sink = ChunkSink(3)
            val buffer = ByteArray(8192)
            // The cancel flag, coroutine cancellation and the recorded failure are checked before
            // each poll, so a stop waits at most one 100 ms poll.
            while (!cancelled.get()) {
                currentCoroutineContext().ensureActive()
                failure.get()?.let { throw it }
                if (!pollReadable(descriptor, OsConstants.POLLIN)) continue
                val read = try {
                    Os.read(descriptor.fileDescriptor, buffer, 0, buffer.size)
                } catch (error: ErrnoException) {
                    // Interrupted or would-block reads are retried on the next pass.
                    if (error.errno == OsConstants.EAGAIN || error.errno == OsConstants.EINTR) continue
                    throw ApiUtils.unexpectedError()
                }
                // Zero bytes means the engine closed its output; unless cancel was called first,
                // that is an error.
                if (read == 0) {
                    if (!cancelled.get()) {
                        if (sink.bufferedBytes == 0) throw ApiUtils.unexpectedError()
                        throw ApiUtils.unexpectedError()
                    }
                    break
                }
                // Only the first read bytes are valid, because the buffer is reused.
                sink.feed(buffer, read, scope)
            }
        }

        /**
         * Returns true when the descriptor is ready and false on timeout or on EAGAIN or EINTR; it
         * throws on POLLERR, POLLNVAL or any other errno.
         */
        fun pollReadable(descriptor: ParcelFileDescriptor, events: Int): Boolean {
            val pollfd = StructPollfd().apply {
                fd = descriptor.fileDescriptor
                this.events = events.toShort()
            }
            return try {
                val ready = Os.poll(arrayOf(pollfd), 100)
                if (ready == 0) return false
                // A hang-up alone still returns true, so the following read returns 0 and the
                // end-of-output branch handles it.
                if (pollfd.revents.toInt() and (OsConstants.POLLERR or OsConstants.POLLNVAL) != 0) {
                    throw ApiUtils.unexpectedError()
                }
                true
            } catch (error: ErrnoException) {
                if (error.errno == OsConstants.EAGAIN || error.errno == OsConstants.EINTR) false
                else throw ApiUtils.unexpectedError()
            }
        }
    }
}
