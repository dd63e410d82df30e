package r1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under its minified name, over a real one. The
 * statics are DrawScope's draw calls with their default-argument masks (bit i: argument i takes its
 * default); the arguments R8 dropped are the defaults the masks mark.
 */
open class d_2(@JvmField val drawScope: DrawScope) : e3.c_2(drawScope) {
    /** size */
    @JvmName("c")
    fun c(): Size = drawScope.size

    /** drawContext */
    fun A(): a3.m_2 = a3.m_2(drawScope.drawContext)

    companion object {
        /** The real style behind a style argument; Fill when there is none. */
        @JvmStatic
        fun style(style: Any?): DrawStyle = w0.Real.of(style) as DrawStyle? ?: Fill

        private fun cap(value: Int): StrokeCap = when (value) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }

        /** The rest of the scope's size after an offset (DrawScope's own default size). */
        private fun DrawScope.sizeAfter(offset: Offset): Size = Size(size.width - offset.x, size.height - offset.y)

        /** drawLine(color, start, end, strokeWidth, cap) */
        @JvmStatic
        @JvmName("D")
        fun D(scope: d_2, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: Int, mask: Int) {
            scope.drawScope.drawLine(
                color, start, end,
                strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
                cap = if (mask and 16 != 0) Stroke.DefaultCap else cap(cap),
            )
        }

        /** drawRoundRect(color, topLeft, size, cornerRadius, style) */
        @JvmStatic
        @JvmName("n0")
        fun n0(scope: d_2, color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius, style: Any?, mask: Int) {
            val draw = scope.drawScope
            val origin = if (mask and 2 != 0) Offset.Zero else topLeft
            draw.drawRoundRect(
                color,
                topLeft = origin,
                size = if (mask and 4 != 0) draw.sizeAfter(origin) else size,
                cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius,
                style = if (mask and 16 != 0) Fill else style(style),
            )
        }

        /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style) */
        @JvmStatic
        @JvmName("y")
        fun y(scope: d_2, color: Color, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, alpha: Float, style: Any?, mask: Int) {
            val draw = scope.drawScope
            val origin = if (mask and 16 != 0) Offset.Zero else topLeft
            // useCenter is always false here, so an arc drawn through y is never closed to its
            // center, while DrawScope.drawArc takes useCenter as a required argument with no
            // default.
            draw.drawArc(
                color, startAngle, sweepAngle, false,
                topLeft = origin,
                size = if (mask and 32 != 0) draw.sizeAfter(origin) else size,
                alpha = if (mask and 64 != 0) 1.0f else alpha,
                style = if (mask and 128 != 0) Fill else style(style),
            )
        }

        /** drawPath(path, color, alpha, style) */
        @JvmStatic
        @JvmName("k0")
        fun k0(scope: d_2, path: p1.i_2, color: Color, alpha: Float, style: Any?, mask: Int) {
            scope.drawScope.drawPath(
                path.real() as androidx.compose.ui.graphics.Path, color,
                alpha = if (mask and 4 != 0) 1.0f else alpha,
                style = if (mask and 8 != 0) Fill else style(style),
            )
        }

        /** drawCircle(color, radius, center, style) */
        @JvmStatic
        @JvmName("z0")
        fun z0(scope: d_2, color: Color, radius: Float, center: Offset, style: Any?, mask: Int) {
            val draw = scope.drawScope
            // No alpha reaches drawCircle, so bit 8 of mask is never read and alpha stays at
            // DrawScope's default of 1.0f.
            draw.drawCircle(
                color,
                radius = if (mask and 2 != 0) draw.size.minDimension / 2.0f else radius,
                center = if (mask and 4 != 0) draw.center else center,
                style = if (mask and 16 != 0) Fill else style(style),
            )
        }
    }
}
