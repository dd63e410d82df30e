package p1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp

/** androidx.compose.ui.graphics.Canvas under its minified name, over a real one. */
open class p_2(@JvmField val canvas: Canvas) : w0.Real {
    override fun real(): Any = canvas

    /** drawPath(path, paint) */
    fun d(path: i_2, paint: g_2) {
        canvas.drawPath(path.real() as androidx.compose.ui.graphics.Path, paint.composePaint)
    }

    /** save() */
    fun o() {
        canvas.save()
    }

    /** restore() */
    fun m() {
        canvas.restore()
    }

    /** clipRect(left, top, right, bottom, clipOp) */
    fun i(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        canvas.clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    companion object {
        /** canvas.clipRect(rect) */
        @JvmStatic
        fun u(canvas: p_2, rect: o1.c_2) {
            canvas.canvas.clipRect(rect.real)
        }
    }
}
