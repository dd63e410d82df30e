/*
 * Fetches and decodes store product images over HTTP. acquireLocked accepts an API path or an
 * absolute URL on the same origin, reads the body into memory under a 5 MiB cap and decodes it
 * scaled to maxSize. ImageLoadCoroutine is the suspend body that a product image's load effect
 * starts; it passes its two states on to retryFetchCoroutine. ThumbnailClickAction scrolls the
 * gallery pager. Each fetch opens its own connection and disconnects it.
 */
package app.agent2

import androidx.compose.runtime.MutableState
import app.agent2.AgentHistoryScreen.buildApiUrl
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

// Product images of the points store: fetched from the API origin only, a few at a time
// (StoreScreens.sharedPool), capped in size and decoded no larger than the place they are shown.

/** A decoded product image, as the store's image states hold it. */
typealias ImageResult = p1.f_2

/** The most bytes a product image may have. */
private const val MAX_IMAGE_BYTES = 5 * 1024 * 1024

/**
 * Fetches and decodes one product image (blocking; the caller holds a permit of the store's
 * image pool and runs this on an IO thread). The image's `url` is an API path ("/…", resolved
 * under the API origin [origin]) or an absolute URL on that same origin; anything else is
 * refused. The bitmap is decoded to at most [maxSize] pixels on its longer side.
 */
fun acquireLocked(origin: String, image: JSONObject, maxSize: Int): ImageResult {
    val link = jsonString("url", "", image).trim()
    val url = when {
        // Only single-slash paths are joined to origin. A "//host/x" link would name another host,
        // so it falls through to the refusal.
        link.startsWith("/") && !link.startsWith("//") -> buildApiUrl(origin, link)
        // Trailing slashes of origin are trimmed and one is added back, so an origin given with or
        // without a final slash matches the same links. Origin must also be listed in
        // allowedApiOrigins.
        link.startsWith(origin.trimEnd('/') + "/") && allowedApiOrigins().contains(origin) -> URL(link)
        else -> throw IOException("商品图片地址不可用")
    }
    val connection = url.openConnection() as HttpURLConnection
    try {
        // Redirects are not followed, so a 3xx answer fails the 200 check below instead of moving
        // the fetch to another address.
        connection.instanceFollowRedirects = false
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (connection.responseCode != 200) throw IOException("商品图片加载失败（${connection.responseCode}）")
        if (connection.contentType?.startsWith("image/") != true) throw IOException("商品图片格式不受支持")
        val bytes = connection.inputStream.use { input ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                // The size is checked after each chunk. A 6 MiB body fails once the total passes
                // 5,242,880 bytes, having held at most one 16 KiB chunk beyond the cap.
                if (out.size() > MAX_IMAGE_BYTES) throw IOException("商品图片过大")
            }
            out.toByteArray()
        }
        return p1.f_2(StoreScreens.decodeSampledBitmap(bytes, maxSize))
    } finally {
        connection.disconnect()
    }
}

/**
 * The load effect of a product image: the image fetched into [bitmap], or [failed] set (the
 * retry button then raises the effect's retry key). Kept by showProductImage per image.
 */
class ImageLoadCoroutine(
    private val bitmap: w0.z0_2<*>,
    private val failed: w0.z0_2<*>,
    private val origin: String,
    private val image: JSONObject,
    private val maxSize: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : t6.e_2 {
    /**
     * The unchecked casts assume the states were created holding ImageResult? and Boolean. The
     * result is either the lambda's value or the suspension marker.
     */
    override fun d(scope: Any?, completion: Any?): Any? {
        val load: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            retryFetchCoroutine(bitmap as MutableState<ImageResult?>, failed as MutableState<Boolean>, origin, image, maxSize)
        }
        @Suppress("UNCHECKED_CAST")
        return load.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** A thumbnail of the product gallery: tapping it scrolls the pager to its image. */
class ThumbnailClickAction(private val index: Int, private val scope: CoroutineScope, private val pager: z.b_2) : t6.a_2 {
    override fun a(): Any {
        // The scroll is a suspending animation, so it is launched in scope and the click returns
        // Unit at once.
        scope.launch { pager.animateScrollToPage(index) }
        return Unit
    }
}
