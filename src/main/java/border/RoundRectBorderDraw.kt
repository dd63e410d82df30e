/*
 * Draws the content, then a rounded border in one of three ways, tested in order. The first is a
 * plain filled rounded rectangle, the second the same shape with an inner rectangle cut out, and
 * the third a stroke. The corner radius, top left and size each come as two floats packed into a
 * long.
 */
package border

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * A simple rounded border's drawing: the content, then the rounded rectangle filled (when the
 * border covers the area), clipped to the ring (when the corners are smaller than half the stroke)
 * or stroked along the inset rectangle with corners shrunk by half the stroke.
 */
class RoundRectBorderDraw(
    private val fillArea: Boolean, private val brush: paint.SolidColor, private val cornerRadius: Long,
    private val halfStroke: Float, private val strokeWidth: Float, private val topLeft: Long, private val borderSize: Long,
    private val stroke: drawing.Stroke
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val drawScope = w0.Real.of(scope) as ContentDrawScope
        val paint = w0.Real.of(brush) as Brush
        // Unpacks the corner radius, with x from the high 32 bits and y from the low 32.
        val radius = CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt()))
        drawScope.drawContent()
        when {
            // The fill flag wins over both other cases whenever it is set.
            fillArea -> drawScope.drawRoundRect(paint, cornerRadius = radius)
            // Only the x radius is tested. With stroke width 8 (half stroke 4), radius 2 takes
            // this branch: the shape is filled and the rectangle inset by the full stroke width is
            // cut out. Radius 6 instead falls through to the stroke with corners of 2, and the
            // corners never drop below 0.
            radius.x < halfStroke -> drawScope.clipRect(
                strokeWidth, strokeWidth, drawScope.size.width - strokeWidth, drawScope.size.height - strokeWidth,
                ClipOp.Difference
            ) { drawRoundRect(paint, cornerRadius = radius) }
            else -> drawScope.drawRoundRect(
                paint, offset(topLeft),
                Size(Float.fromBits((borderSize ushr 32).toInt()), Float.fromBits(borderSize.toInt())),
                CornerRadius((radius.x - halfStroke).coerceAtLeast(0f), (radius.y - halfStroke).coerceAtLeast(0f)),
                style = w0.Real.of(stroke) as Stroke
            )
        }
    }
}
