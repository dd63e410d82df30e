/*
 * Draws the content and then a rectangle over it. The position and the size arrive as packed longs
 * and are unpacked on each draw.
 */
package border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** A rectangular border's drawing: the content, then the rectangle (packed top left and size) in the brush and style. */
class RectBorderDraw(
    private val brush: paint.SolidColor, private val topLeft: Long, private val size: Long, private val style: drawing.DrawStyle
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val drawScope = w0.Real.of(scope) as ContentDrawScope
        // The content is drawn first so that the rectangle lies on top of it.
        drawScope.drawContent()
        drawScope.drawRect(
            w0.Real.of(brush) as Brush, offset(topLeft), Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            style = w0.Real.of(style) as DrawStyle
        )
    }
}

/**
 * A packed long holds x in its upper 32 bits and y in its lower 32, each as float bits. For
 * example, 0x3F800000_40000000 unpacks to (1f, 2f), and the size uses the same layout with width
 * high and height low.
 */
internal fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
