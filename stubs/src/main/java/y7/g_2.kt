/**
 * A facade R8 merged under one minified name: kotlin's Result helpers, foundation's Image, a pager's
 * snapping helpers, and the external-storage check.
 */
package y7

import android.os.Environment
import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import s0.Host
import s0.Host.dflt

object g_2 {
    /** Result.throwOnFailure: throws the exception of a failed result. */
    @JvmStatic
    fun t(result: Any?) = Results.throwOnFailure(result)

    /** createFailure(exception): the failed result of an exception. */
    @JvmStatic
    fun k(exception: Throwable): Any = Results.createFailure(exception)

    /** Whether the external storage is mounted (readable and writable). */
    @JvmStatic
    fun j(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); the color filter was always default. */
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, alignment: Any?, contentScale: Any?, alpha: Float,
          composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Image(
                painter = Host.real<Painter>(painter),
                contentDescription = contentDescription,
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                alignment = if (dflt(defaults, 3)) Alignment.Center else Host.real<Alignment>(alignment),
                contentScale = if (dflt(defaults, 4)) ContentScale.Fit else Host.real<ContentScale>(contentScale),
                alpha = if (dflt(defaults, 5)) DefaultAlpha else alpha,
            )
        }
    }

    /**
     * Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
     * filterQuality); alignment, alpha, color filter and filter quality were always default.
     */
    @JvmStatic
    fun b(bitmap: Any?, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Composer, changed: Int, defaults: Int) {
        Host.run(composer) {
            Image(
                bitmap = Host.real<ImageBitmap>(bitmap),
                contentDescription = contentDescription,
                modifier = if (dflt(defaults, 2)) Modifier else Host.mod(modifier),
                contentScale = if (dflt(defaults, 4)) ContentScale.Fit else Host.real<ContentScale>(contentScale),
            )
        }
    }

    /** Whether a pager's fling goes forward: by the fling's direction, or without one by its last scroll. */
    @JvmStatic
    fun p(pagerState: Any?, velocity: Float): Boolean {
        val state = w0.Real.of(pagerState) as PagerState
        return if (velocity == 0f) state.lastScrolledForward else velocity > 0f
    }

    /** How far (px) a pager's current page is from its snapped position. */
    @JvmStatic
    fun n(pagerState: Any?): Float {
        val state = w0.Real.of(pagerState) as PagerState
        return state.currentPageOffsetFraction * state.layoutInfo.pageSize
    }
}
