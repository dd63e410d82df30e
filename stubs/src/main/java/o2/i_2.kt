package o2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** androidx.compose.ui.graphics.drawscope.DrawTransform under its minified name: b_4 is its context. */
open class i_2(@JvmField val transform: DrawTransform, @JvmField val b_4: a3.m_2) : w0.Real {
    override fun real(): Any = transform

    /** scale(scaleX, scaleY, pivot) */
    @JvmName("w")
    fun w(scaleX: Float, scaleY: Float, pivot: Offset) {
        b_4.sync()
        transform.scale(scaleX, scaleY, pivot)
    }
}
