package b

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** The draw-context part of the outline class (b.n_2.y): the size is a value class. */
internal object Draw {
    @JvmStatic
    fun restore(drawContext: Any?, savedSize: Long) {
        val context = drawContext as DrawContext
        context.canvas.restore()
        context.size = Size(Float.fromBits((savedSize ushr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }
}
