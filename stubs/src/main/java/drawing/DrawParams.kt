package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.LayoutDirection

/**
 * A CanvasDrawScope's DrawParams under a second name the code gives it, reached through the
 * scope's DrawContext (which reads and writes them). The code sets its fields and then draws; the
 * scope's stand-ins push them into the real ones (push()) before they draw.
 */
class DrawParams(@JvmField val context: DrawContext) : w0.Real {
    @JvmField var density: units.Density = context.density as? units.Density ?: units.Density(context.density)
    @JvmField var layoutDirection: units.LayoutDirection = e3.m_2.of(context.layoutDirection)
    @JvmField var canvas: paint.Canvas = paint.Canvas(context.canvas)
    @JvmField var size: Long = o1.e_2(context.size as Any).a

    override fun real(): Any = context

    /** Writes the fields into the real parameters. */
    fun push() {
        context.density = density
        context.layoutDirection = layoutDirection.real() as LayoutDirection
        context.canvas = canvas.real() as Canvas
        context.size = o1.e_2(size).real() as Size
    }
}
