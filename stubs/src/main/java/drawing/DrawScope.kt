package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope (r1.d_2) under a second name the code gives
 * it. The statics are DrawScope's draw calls with their default-argument masks (bit i: argument i
 * takes its default); a blend mode R8 dropped is the one the code always passed when the mask
 * leaves it set.
 */
open class DrawScope(scope: androidx.compose.ui.graphics.drawscope.DrawScope) : r1.d_2(scope) {
    /** Brings the real scope up to date before it draws (a stand-in may hold pending state). */
    open fun sync() {
    }

    /** size */
    @JvmName("getSize")
    fun getSize(): Size {
        sync()
        return drawScope.size
    }

    /** center */
    @JvmName("getCenter")
    fun getCenter(): Offset {
        sync()
        return drawScope.center
    }

    /** drawContext */
    open fun getDrawContext(): graphics.DrawContext = graphics.DrawContext(drawScope.drawContext) { sync() }

    companion object {
        /** drawPath(path, brush, alpha, style, blendMode = BlendMode.DstOut unless defaulted) */
        @JvmStatic
        @JvmName("drawPath\$default")
        fun drawPath(scope: DrawScope, path: paint.Path, brush: p1.n_2?, alpha: Float, style: Any?, mask: Int) {
            scope.sync()
            val draw: androidx.compose.ui.graphics.drawscope.DrawScope = scope.drawScope
            val realPath = path.real() as androidx.compose.ui.graphics.Path
            val drawStyle = if (mask and 8 != 0) Fill else r1.d_2.style(style)
            val drawAlpha = if (mask and 4 != 0) 1.0f else alpha
            val blendMode = if (mask and 32 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else BlendMode.DstOut
            if (brush != null) {
                // colorFilter is always null and a null brush draws nothing in this stub, while
                // the real drawPath takes a non-null Brush and a colorFilter argument.
                draw.drawPath(realPath, brush.brush, drawAlpha, drawStyle, null, blendMode)
            }
        }

        /** drawRect(color, size = size, alpha, blendMode = BlendMode.Clear unless defaulted) */
        @JvmStatic
        @JvmName("drawRect\$default")
        fun drawRect(scope: DrawScope, color: Color, size: Size, alpha: Float, mask: Int) {
            scope.sync()
            val draw: androidx.compose.ui.graphics.drawscope.DrawScope = scope.drawScope
            // topLeft is fixed at Offset.Zero and style at Fill here, while the real drawRect
            // takes both as arguments with those defaults.
            draw.drawRect(
                color,
                topLeft = Offset.Zero,
                size = if (mask and 4 != 0) draw.size else size,
                alpha = if (mask and 8 != 0) 1.0f else alpha,
                blendMode = if (mask and 64 != 0) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else BlendMode.Clear,
            )
        }
    }
}
