/*
 * Gives app types the names and small accessors that other coroutine blocks read, each forwarding
 * to an existing member without adding behaviour. It also supplies two suspending bodies for
 * showing a remote image. ImageLoadTask fetches the attachment through ImageAttachmentReader, and
 * BackgroundTask checks from the header whether its size may be decoded.
 */
package app

import android.graphics.BitmapFactory
import app.agent2.AgentRunner
import app.agent2.ImageAttachmentReader
import app.agent2.PendingUpload
import app.agent2.RemoteImage
import app.agent2.RemoteSessionController
import app.agent2.ToolResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The app's names that androidx.lifecycle.e0_2's app blocks (a class R8 merged them into) read:
// the engine's frame source (block 1), a tool's arguments and result (block 2) and a remote
// attachment image as the remote chat shows it (block 3).

/** The engine's frame source: the runner whose pipe the frames are read from (activeChannel, closed, closeCause). */
typealias MessageSource = AgentRunner

/** A tool's result for the engine, as the run's channel carries it. */
typealias ToolResultEvent = ToolResult

/**
 * Round-tripping through a string gives a deep copy, so nested objects and arrays are also new
 * instances, not shared with the recorded arguments.
 */
object JsonArgs {
    /** The tool's own copy of the arguments, so the tool cannot change the ones the run recorded. */
    fun normalize(arguments: JSONObject): JSONObject = JSONObject(arguments.toString())
}

/** The remote chat's controller, which loads an attachment image the person opens. */
typealias ImageViewModel = RemoteSessionController

/** The time of the image request that is current; an older one's image or error is dropped. */
val RemoteSessionController.currentRequest: Long
    get() = requestTimeMillis

/**
 * Forwards to setError unchanged.
 */
fun RemoteSessionController.showError(message: String) = setError(message)

/** One request to open an image: still wanted (active) and when it was made (token). */
typealias ImageRequest = PendingUpload

val PendingUpload.active: Boolean
    get() = pending

val PendingUpload.token: Long
    get() = timeMillis

/** An attachment image read from the remote computer. */
typealias DecodedImage = RemoteImage

/** Reads the attachment image with this id from the remote computer. */
class ImageLoadTask(
    private val controller: RemoteSessionController,
    private val attachmentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * A new reader is built on every invocation, so each launch reads the attachment afresh for
     * its id.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = ImageAttachmentReader(controller, attachmentId).read()
}

/**
 * Whether the image can be shown (kind 5, the only one): it decodes to a known size of at most
 * 40 million pixels, read from its header alone.
 */
class BackgroundTask(
    private val image: RemoteImage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any kind other than 5 throws IllegalStateException from check.
        check(kind == 5)
        // inJustDecodeBounds makes decodeByteArray fill outWidth and outHeight without allocating
        // pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The bitmap returned in this mode is not used; only the options are read.
        BitmapFactory.decodeByteArray(image.data, 0, image.data.size, bounds)
        // The product is taken as Long so large sizes cannot overflow Int. For example,
        // 50000×50000 is 2.5 billion. 8000×5000 is exactly 40,000,000 and passes; 8001×5000 fails.
        // Data that cannot be decoded leaves the sizes at -1, which fails the > 0 tests.
        return bounds.outWidth > 0 && bounds.outHeight > 0 && bounds.outWidth.toLong() * bounds.outHeight <= 40_000_000L
    }
}

object StateUpdates {
    fun setFlag(state: runtime.MutableValue<Any?>, value: Boolean) {
        // A plain write with no comparison: the value is stored even when it is already set.
        state.value = value
    }
}
