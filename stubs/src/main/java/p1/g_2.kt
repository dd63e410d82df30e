package p1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint

/** androidx.compose.ui.graphics.Paint under its minified name, over a real one. */
open class g_2(@JvmField val composePaint: Paint) : w0.Real {
    override fun real(): Any = composePaint

    /** color = value */
    @JvmName("e")
    fun e(color: Color) {
        composePaint.color = color
    }
}
