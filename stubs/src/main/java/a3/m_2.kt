package a3

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** androidx.compose.ui.graphics.drawscope.DrawContext under its minified name, over a real one. */
open class m_2(@JvmField val drawContext: DrawContext) : w0.Real {
    /** transform (whose b_4 is this context) */
    @JvmField val b: o2.i_2 = o2.i_2(drawContext.transform, this)

    override fun real(): Any = drawContext

    /** Brings the real context up to date before it is used (a stand-in may hold pending state). */
    open fun sync() {
    }

    /** canvas */
    fun h(): p1.p_2 {
        sync()
        return p1.p_2(drawContext.canvas)
    }

    /** size */
    @JvmName("j")
    fun j(): Size {
        sync()
        return drawContext.size
    }

    /** size = value */
    @JvmName("k")
    fun k(size: Size) {
        sync()
        drawContext.size = size
    }
}
