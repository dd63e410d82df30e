/*
 * Gives Robolectric's libcore.io.Linux a working poll, read and write for descriptors that are
 * really one file opened twice. All three calls go through java.io streams cached per
 * FileDescriptor in maps shared by every shadow instance, so poll's readiness check and readBytes
 * use the same input stream. A read end counts as ready only once a writer has appended bytes past
 * the current read position, as FileInputStream.available() reports them.
 */
package app.host

import android.system.ErrnoException
import android.system.OsConstants
import android.system.StructPollfd
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLinux
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.WeakHashMap

/**
 * The engine's pipes under Robolectric: its ParcelFileDescriptor.createPipe is one temporary file
 * opened twice, and its libcore.io.Linux does no poll, read or write. Here a read end is ready
 * when the file holds bytes past its position, a write end always is, and a read with nothing to
 * read answers EAGAIN, as a non-blocking pipe does. Named in robolectric.properties.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
class EnginePipes : ShadowLinux() {
    companion object {
        /**
         * Weak keys let an entry go once its FileDescriptor is no longer reachable; the
         * synchronized wrapper lets engine threads and the test thread share both maps.
         */
        private val inputs = Collections.synchronizedMap(WeakHashMap<FileDescriptor, FileInputStream>())
        private val outputs = Collections.synchronizedMap(WeakHashMap<FileDescriptor, FileOutputStream>())
    }

    /**
     * Reuses one input stream per descriptor, made on first use by either poll or readBytes.
     */
    private fun input(fd: FileDescriptor) = inputs.getOrPut(fd) { FileInputStream(fd) }

    @Implementation
    fun poll(fds: Array<StructPollfd>, timeoutMs: Int): Int {
        // With a negative timeout this deadline is never checked below, so poll waits until some
        // descriptor is ready; with zero it returns after a single pass.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            var ready = 0
            for (p in fds) {
                var revents = 0
                // A write end is reported writable whenever POLLOUT is asked, since writing to the
                // file never blocks.
                if (p.events.toInt() and OsConstants.POLLOUT != 0) revents = OsConstants.POLLOUT
                if (p.events.toInt() and OsConstants.POLLIN != 0) {
                    try {
                        if (input(p.fd).available() > 0) revents = revents or OsConstants.POLLIN
                    } catch (closed: IOException) {
                        // Replaces any POLLOUT already set, so a closed descriptor reports only
                        // POLLNVAL.
                        revents = OsConstants.POLLNVAL
                    }
                }
                p.revents = revents.toShort()
                if (revents != 0) ready++
            }
            // Example: timeoutMs 20 with nothing ready gives about twenty passes 1 ms apart, then
            // returns 0.
            if (ready > 0 || timeoutMs >= 0 && System.currentTimeMillis() >= end) return ready
            Thread.sleep(1)
        }
    }

    @Implementation
    fun readBytes(fd: FileDescriptor, buffer: Any, offset: Int, count: Int): Int {
        val read = try {
            // Once the file's current bytes are consumed the stream returns -1, which the check
            // below turns into EAGAIN.
            input(fd).read(buffer as ByteArray, offset, count)
        } catch (e: IOException) {
            // Any stream failure on read, such as a closed descriptor, surfaces as EBADF.
            throw ErrnoException("read", OsConstants.EBADF)
        }
        // Callers see "no data yet" rather than end of stream, as with a non-blocking pipe whose
        // writer is still open.
        if (read < 0) throw ErrnoException("read", OsConstants.EAGAIN)
        return read
    }

    @Implementation
    fun writeBytes(fd: FileDescriptor, buffer: Any, offset: Int, count: Int): Int {
        try {
            // Output streams are cached per descriptor just like the input side.
            outputs.getOrPut(fd) { FileOutputStream(fd) }.write(buffer as ByteArray, offset, count)
        } catch (e: IOException) {
            throw ErrnoException("write", OsConstants.EPIPE)
        }
        // Returns the full count because the stream write either writes every byte or throws.
        return count
    }
}
