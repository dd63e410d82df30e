package p1

import androidx.compose.ui.graphics.Shadow

/** androidx.compose.ui.graphics.Shadow under its minified name: a color, b_4 offset, c blur radius. */
class h0_2(@JvmField val shadow: Shadow) : w0.Real {
    @JvmField val a: Long = r_2(shadow.color as Any).a_3
    @JvmField val b_4: Long = o1.b_2(shadow.offset as Any).a
    @JvmField val c: Float = shadow.blurRadius

    override fun real(): Any = shadow

    override fun equals(other: Any?): Boolean = other is h0_2 && shadow == other.shadow

    override fun hashCode(): Int = shadow.hashCode()

    companion object {
        /** Shadow.None */
        @JvmField val d: h0_2 = h0_2(Shadow.None)
    }
}
