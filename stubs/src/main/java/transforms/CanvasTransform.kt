package transforms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** androidx.compose.ui.graphics.drawscope.DrawTransform (o2.i_2) under a second name the code gives it. */
class CanvasTransform(transform: DrawTransform, context: a3.m_2) : o2.i_2(transform, context) {
    /** translate(left, top) */
    fun translate(left: Float, top: Float) {
        b_4.sync()
        transform.translate(left, top)
    }

    /** scale(scaleX, scaleY, pivot) */
    @JvmName("scale")
    fun scale(scaleX: Float, scaleY: Float, pivot: Offset) {
        b_4.sync()
        transform.scale(scaleX, scaleY, pivot)
    }
}
