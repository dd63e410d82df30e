package r1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/** androidx.compose.ui.graphics.drawscope.CanvasDrawScope under its minified name, over a real one. */
open class b_2(@JvmField val canvasScope: DrawScope) : w0.Real {
    /** drawContext */
    @JvmField val b: a3.m_2 = a3.m_2(canvasScope.drawContext)

    override fun real(): Any = canvasScope

    /** size */
    @JvmName("c")
    fun c(): Size = canvasScope.size

    /** center */
    @JvmName("V")
    fun V(): Offset = canvasScope.center

    /** drawImage(image, colorFilter = colorFilter) */
    fun e(image: p1.f_2, colorFilter: p1.l_2?) {
        canvasScope.drawImage(image.image, colorFilter = colorFilter?.colorFilter)
    }
}
