/*
 * Runs as a one-argument draw callback. The content is drawn first so the border lands on top of
 * it, then the cached image is drawn at the outline's top-left corner.
 */
package app.agent2

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.IntSize

/**
 * A border drawn from its cached bitmap (a border whose outline is a path): the content, then the
 * bitmap at the path's bounds, tinted by colorFilter when there is one.
 */
class BitmapBorderDrawer(
    private val bounds: geometry.FloatRect,
    private val bitmap: shared.ValueHolder,
    private val imageSize: Long,
    private val colorFilter: paint.ColorFilter?,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val drawScope = w0.Real.of(scope) as ContentDrawScope
        drawScope.drawContent()
        val image = w0.Real.of(bitmap.value) as ImageBitmap
        // imageSize packs the width in the high 32 bits and the height in the low 32; for example,
        // (100 shl 32) or 40 gives 100 by 40.
        val size = IntSize((imageSize ushr 32).toInt(), imageSize.toInt())
        drawScope.translate(bounds.left, bounds.top) {
            // The source and destination sizes match, so the bitmap is drawn at its own pixel
            // size, without scaling.
            drawImage(image, srcSize = size, dstSize = size, colorFilter = colorFilter?.let { w0.Real.of(it) as ColorFilter })
        }
    }
}
